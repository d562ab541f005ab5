/*
 * Wraps a typed byte buffer used either for writing (the type-only constructor creates an output
 * stream) or for reading (the constructor taking bytes wraps them in an input stream). The
 * no-argument constructor leaves every stream null. Stream fields are reached through guarded
 * accessors that return null when their guard does not allow access, and closeStreams closes
 * whichever of the two data streams is present.
 */
package unnamed;

import CyroRia.GuardedAccessors;

import app.main.Accessors2;

import ui.StreamHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import lib.GuardedFieldAccess;

public final class PacketStream {
   public byte type;
   private ByteArrayOutputStream byteOut = null;
   private DataOutputStream dataOut = null;
   private ByteArrayInputStream byteIn = null;
   private DataInputStream dataIn = null;

   public PacketStream() {
   }

   public PacketStream(byte kind) {
      this.type = kind;
      this.byteOut = new ByteArrayOutputStream();
      // byteOut must be assigned first, because the accessor reads it back from the field.
      this.dataOut = new DataOutputStream(byteOutOf(this));
   }

   public PacketStream(byte kind, byte[] bytes) {
      this.type = kind;
      this.byteIn = new ByteArrayInputStream(bytes);
      this.dataIn = new DataInputStream(byteInOf(this));
   }

   // The static accessors only hand out a field while their guard value allows it, otherwise null.
   public static DataInputStream dataInOf(Object stream) {
      return GuardedAccessors.readGuard() > 0 ? ((PacketStream) stream).dataIn : null;
   }

   public static ByteArrayInputStream byteInOf(Object stream) {
      return GuardedFieldAccess.checkState() <= 0 ? ((PacketStream) stream).byteIn : null;
   }

   public static ByteArrayOutputStream byteOutOf(Object stream) {
      return Accessors.checkGuard() < 0 ? ((PacketStream) stream).byteOut : null;
   }

   public static DataOutputStream dataOutOf(Object stream) {
      return Accessors2.guardFlag() <= 0 ? ((PacketStream) stream).dataOut : null;
   }

   /**
    * Returns the bytes written so far; this is meaningful only for a write-mode instance.
    */
   public final byte[] toByteArray() {
      return StreamHelper.toBytes(byteOutOf(this));
   }

   public final DataInputStream getDataIn() {
      return dataInOf(this);
   }

   public final DataOutputStream getDataOut() {
      return dataOutOf(this);
   }

   /**
    * Input is closed before output; an absent stream is skipped and an IOException is swallowed,
    * so closing never throws.
    */
   public final void closeStreams() {
      try {
         if (dataInOf(this) != null) {
            ConfigAccessor.closeInput(dataInOf(this));
         }

         if (dataOutOf(this) != null) {
            StreamHelper.closeOutput(dataOutOf(this));
         }
      } catch (IOException ignored) {
      }
   }
}
