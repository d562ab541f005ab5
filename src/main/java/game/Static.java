/*
 * A Stack subclass built over one shared static Vector. Class ids are registered into that Vector,
 * and two index-keyed dispatchers each map the indexes 0 to 63 to one static routine. The routines
 * in one table run on initialization and those in the other on clearing. Every read of the Vector
 * passes through a guard, so instances built while the guard fails hand null to the superclass.
 */
package game;

import core.main.GuardedAccess;

import java.util.Vector;

import lib.Stack;

public final class Static extends Stack {
	/**
	 * A single Vector shared by every instance and by regClass. It is reached only through
	 * getStaticVector, which applies the guard.
	 */
	private static Vector staticvector=new Vector();

	public Static() {
		// Built through the guarded getter, so an instance created while GuardedAccessors.size()
		// is not positive passes null to Stack.
		super(getStaticVector());
	}

	public static void regClass(int classid) {
		// The id is boxed into an Integer and added to whatever the guarded getter returns. The
		// shared Vector is the target only while the guard size is positive.
		GuardedAccess.add(getStaticVector(), new Integer(classid));
	}

/**
 * Returns the Static Vector Object, or null while the guard value is not positive.
 */
	public static Vector getStaticVector() {
		return(CyroRia.GuardedAccessors.size() > 0) ? staticvector : null;
	}

/**
 * Runs the initialization routine registered under the given index.
 */
	@Override
	public final void cinitclones(int stf) {
		// Each index from 0 to 63 selects exactly one call, and every case ends in break, so
		// nothing falls through. For example, stf 5 runs only ActionTimer.tick. A negative value
		// or one above 63 matches no case, and the method returns having done nothing.
		switch(stf) {
			case 0:
				app.ui.ValueHelper.init();
				break;
			case 1:
				CyroRia.GuardedAccessors.prepare();
				break;
			case 2:
				unnamed.Accessors.load();
				break;
			case 3:
				app.main.Accessors2.start();
				break;
			case 4:
				lib.ConstantAccessors.setup();
				break;
			case 5:
				app.ui.ActionTimer.tick();
				break;
			case 6:
				core.ItemChecks.configure();
				break;
			case 7:
				app.ui.ValueHelper.reset();
				break;
			case 8:
				unnamed.RuntimeGuards.check();
				break;
			case 9:
				app.main2.GameConstants.apply();
				break;
			case 10:
				unnamed.Accessors.refresh();
				break;
			case 11:
				app.main.Accessors2.flush();
				break;
			case 12:
				CyroRia.FieldAccessHelper.sync();
				break;
			case 13:
				lib.StaticFieldReader.read();
				break;
			case 14:
				lib.StaticFieldReader.open();
				break;
			case 15:
				CyroRia.GuardedAccessors.close();
				break;
			case 16:
				CyroRia.GuardedAccessors2.draw();
				break;
			case 17:
				CyroRia.FieldAccessHelper.paint();
				break;
			case 18:
				CyroRia.FieldAccessHelper.update();
				break;
			case 19:
				lib.ConstantAccessors2.scan();
				break;
			case 20:
				unnamed.RuntimeGuards.handle();
				break;
			case 21:
				unnamed.Accessors.process();
				break;
			case 22:
				// The GameLauncher routines sit at indexes 22, 36 and 40. Renumbering any case
				// changes which caller-supplied number reaches it, so callers must be changed in
				// step.
				main.GameLauncher.launch();
				break;
			case 23:
				CyroRia.FieldAccessHelper.measure();
				break;
			case 24:
				app.main2.StringTable.layout();
				break;
			case 25:
				app.main.Accessors2.record();
				break;
			case 26:
				lib.ConstantAccessors.save();
				break;
			case 27:
				app.ui.ActionTimer.fire();
				break;
			case 28:
				app.main2.GameConstants.place();
				break;
			case 29:
				unnamed.ConfigAccessor.verify();
				break;
			case 30:
				core.main.GuardedAccess.commit();
				break;
			case 31:
				unnamed.Accessors.validate();
				break;
			case 32:
				lib.ConstantAccessors.dispose();
				break;
			case 33:
				StringDecryptor.unpack();
				break;
			case 34:
				CyroRia.GuardedAccessors2.attach();
				break;
			case 35:
				CyroRia.GuardedAccessors3.mark();
				break;
			case 36:
				main.GameLauncher.begin();
				break;
			case 37:
				// Indexes 37 and 38 both go to GameSession, one after the other. A caller wanting
				// both must pass both indexes in separate calls, because one call runs one
				// routine.
				game.GameSession.finish();
				break;
			case 38:
				game.GameSession.release();
				break;
			case 39:
				game.main.MainAccessors.stop();
				break;
			case 40:
				main.GameLauncher.halt();
				break;
			case 41:
				StringDecryptor.compact();
				break;
			case 42:
				lib.ConstantAccessors2.rebuild();
				break;
			case 43:
				app.main.Accessors2.merge();
				break;
			case 44:
				lib.ConstantAccessors.route();
				break;
			case 45:
				CyroRia.GuardedAccessors3.wrap();
				break;
			case 46:
				app.ui.ValueHelper.bind();
				break;
			case 47:
				unnamed.RuntimeGuards.snapshot();
				break;
			case 48:
				app.ui.ActionTimer.schedule();
				break;
			case 49:
				app.main2.GameConstants.restore();
				break;
			case 50:
				CyroRia.GuardedAccessors.resolve();
				break;
			case 51:
				CyroRia.GuardedAccessors2.normalize();
				break;
			case 52:
				CyroRia.GuardedAccessors3.adjust();
				break;
			case 53:
				app.main.GuardedLookups.lookup();
				break;
			case 54:
				app.ui.ActionTimer.advance();
				break;
			case 55:
				app.ui.ValueHelper.compare();
				break;
			case 56:
				lib.StaticFieldReader.sample();
				break;
			case 57:
				unnamed.Accessors.collect();
				break;
			case 58:
				unnamed.Accessors.gather();
				break;
			case 59:
				unnamed.RuntimeGuards.index();
				break;
			case 60:
				CyroRia.GuardedAccessors.grow();
				break;
			case 61:
				CyroRia.GuardedAccessors2.shrink();
				break;
			case 62:
				CyroRia.FieldAccessHelper.fill();
				break;
			case 63:
				CyroRia.GuardedAccessors3.clip();
				// Index 63 is the last entry, so the table covers exactly 64 routines.
				break;
		}
	}

/**
 * Runs the clearing routine registered under the given index.
 */
	@Override
	public final void clears(int stf) {
		// This table is independent of the initialization table: the same index selects unrelated
		// routines here. Index 0 reaches GameSession.wipe here but ValueHelper.init there. As
		// before, only 0 to 63 do anything, and each index runs one call with no fall-through.
		switch(stf) {
			case 0:
				game.GameSession.wipe();
				break;
			case 1:
				unnamed.ConfigAccessor.purge();
				break;
			case 2:
				lib.StaticFieldReader.unlock();
				break;
			case 3:
				app.main.Accessors2.unbind();
				break;
			case 4:
				game.GameSession.unlink();
				break;
			case 5:
				CyroRia.GuardedAccessors2.unhook();
				break;
			case 6:
				app.main2.StringTable.unload();
				break;
			case 7:
				lib.ConstantAccessors.unpin();
				break;
			case 8:
				app.main2.GameConstants.unsubscribe();
				break;
			case 9:
				unnamed.ConfigAccessor.unregister();
				break;
			case 10:
				app.main2.StringTable.clearText();
				break;
			case 11:
				StringDecryptor.erase();
				break;
			case 12:
				lib.ConstantAccessors.zero();
				break;
			case 13:
				// GameSession has several clearing entries spread through the table, at 0, 4, 13,
				// 35 and 43. Clearing it fully takes one call per index.
				game.GameSession.free();
				break;
			case 14:
				app.main.ConditionalAccessors.drain();
				break;
			case 15:
				lib.StaticFieldReader.detach();
				break;
			case 16:
				app.main2.StringTable.empty();
				break;
			case 17:
				game.main.MainAccessors.trim();
				break;
			case 18:
				unnamed.Accessors.flushAll();
				break;
			case 19:
				unnamed.Accessors.discard();
				break;
			case 20:
				core.main.GuardedAccess.clearAll();
				break;
			case 21:
				core.ItemChecks.clearCache();
				break;
			case 22:
				app.main2.GameConstants.resetState();
				break;
			case 23:
				// The StringDecryptor entries are likewise scattered, at 11, 23, 27, 44, 46 and
				// 59, and none runs as a side effect of another index.
				StringDecryptor.shred();
				break;
			case 24:
				CyroRia.FieldAccessHelper.wipeAll();
				break;
			case 25:
				core.ItemChecks.invalidate();
				break;
			case 26:
				app.main.ConditionalAccessors.expire();
				break;
			case 27:
				StringDecryptor.scrub();
				break;
			case 28:
				unnamed.RuntimeGuards.flush();
				break;
			case 29:
				lib.ConstantAccessors2.drop();
				break;
			case 30:
				app.ui.ValueHelper.sweep();
				break;
			case 31:
				app.main2.StringTable.rewind();
				break;
			case 32:
				core.main.GuardedAccess.cleanup();
				break;
			case 33:
				CyroRia.GuardedAccessors3.clearEntries();
				break;
			case 34:
				app.main2.GameConstants.stop();
				break;
			case 35:
				game.GameSession.undo();
				break;
			case 36:
				app.main.Accessors2.retire();
				break;
			case 37:
				app.main2.StringTable.purgeAll();
				break;
			case 38:
				app.main.GuardedLookups.unmap();
				break;
			case 39:
				app.ui.ActionTimer.cancel();
				break;
			case 40:
				app.main.GuardedLookups.unset();
				break;
			case 41:
				main.GameLauncher.exit();
				break;
			case 42:
				CyroRia.GuardedAccessors.unhold();
				break;
			case 43:
				game.GameSession.unmark();
				break;
			case 44:
				StringDecryptor.rekey();
				break;
			case 45:
				game.main.MainAccessors.shift();
				break;
			case 46:
				StringDecryptor.tidy();
				break;
			case 47:
				unnamed.Accessors.reclaim();
				break;
			case 48:
				app.main.GuardedLookups.forget();
				break;
			case 49:
				app.main2.GameConstants.clearFlags();
				break;
			case 50:
				main.GameLauncher.unmount();
				break;
			case 51:
				CyroRia.FieldAccessHelper.pack();
				break;
			case 52:
				app.ui.ActionTimer.rewindAll();
				break;
			case 53:
				app.ui.ActionTimer.stopAll();
				break;
			case 54:
				unnamed.ConfigAccessor.rinse();
				break;
			case 55:
				game.main.MainAccessors.unsetAll();
				break;
			case 56:
				CyroRia.GuardedAccessors.unbindAll();
				break;
			case 57:
				lib.StaticFieldReader.squash();
				break;
			case 58:
				CyroRia.GuardedAccessors.unwrap();
				break;
			case 59:
				StringDecryptor.rebuildKey();
				break;
			case 60:
				CyroRia.GuardedAccessors3.detachAll();
				break;
			case 61:
				app.main2.StringTable.clearKeys();
				break;
			case 62:
				unnamed.Accessors.unwind();
				break;
			case 63:
				// Index 63 closes the table; a value of 64 or more falls past every case.
				core.main.GuardedAccess.finalizeAll();
				break;
		}
	}
}
