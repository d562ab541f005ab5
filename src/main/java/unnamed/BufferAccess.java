package unnamed;

/**
 * The socket client's buffer, behind the guard of RuntimeGuards.
 */
public class BufferAccess {
    public static byte[] bufferOf(Object client){return RuntimeGuards.guard()>0?((SocketClient)client).buffer:null;}
}
