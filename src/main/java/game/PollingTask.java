/*
 * Runs a bounded burst of submissions to the shared context, each carrying this task's stored x
 * and y values, with a 20 ms pause between them. Every field is read back through its guarded
 * static accessor, so a failing guard turns a value into 0.
 */
package game;

import app.ui.ValueHelper;

import core.main.GuardedAccess;

public final class PollingTask implements Runnable
{
	/**
	 * Upper bound of the run loop; it is reached only through countOf, so the loop runs at all
	 * only while MainAccessors.level() is negative.
	 */
	private final int count;
	private final int sx;
	private final int sy;
	
	PollingTask(Controller controller, int count, int sx, int sy){
		this.count = count;
		this.sx = sx;
		this.sy = sy;
	}

	// Each accessor yields 0 unless its guard value passes.
	public static int sxOf(Object task){
		return (lib.StaticFieldReader.level() >= 0) ? ((PollingTask) task).sx : 0;
	}

	public static int countOf(Object task){
		return (game.main.MainAccessors.level() < 0) ? ((PollingTask) task).count : 0;
	}

	public static int syOf(Object task){
		return (lib.StaticFieldReader.level() > 0) ? ((PollingTask) task).sy : 0;
	}

	@Override
	public final void run() {
		// Both setup calls happen once, before the first submit, so whatever they prepare is in
		// place for every iteration.
		lib.StaticFieldReader.begin(GameSession.token());
		GuardedAccess.register(ValueHelper.getContext(), GameSession.token());
		// The bound is re-read on each pass, so the loop stops at once if the guard turns
		// non-negative partway through. With count 5 and a level of -1 throughout, there are five
		// submits.
		for(int i=0; i<countOf(this); i++){
			// The x and y values use different guards: at level 0, sxOf returns sx but syOf
			// returns 0.
			unnamed.ConfigAccessor.submit(ValueHelper.getContext(),GameSession.token(),sxOf(this),syOf(this)); 
			// An interruption is swallowed, and the loop simply moves on to the next submit.
			try{app.main.ConditionalAccessors.sleep(20L);}catch(InterruptedException ex){};}

	}
}
