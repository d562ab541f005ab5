/*
 * Finds the current actor, walks its items and posts a message describing each item that passes
 * the visibility check. Any exception ends the scan and is logged.
 */
package game;

public final class ScanTask implements Runnable
{
	ScanTask(Controller controller){}

	@Override
	public final void run() {
		try{
			Actor actor = app.main2.GameConstants.currentActor();
			// The item array is fetched anew for the length test and again for each element, so
			// both reads depend on what getItems returns at that moment.
			for(int i=0; i < CyroRia.GuardedAccessors2.getItems(actor).length; i++){
				Item5 it = CyroRia.GuardedAccessors2.getItems(actor)[i];
				if(core.ItemChecks.isVisible(it)){ 
					app.main.ConditionalAccessors.addMessage(app.ui.ValueHelper.getContext(),StringDecryptor.describe(it),1);
				}
			}
		}catch(Exception e){app.main.Accessors2.logError(e);}
	}
}
