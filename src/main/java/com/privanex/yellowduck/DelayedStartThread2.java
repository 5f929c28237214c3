/*
 * Background thread that waits 200 ms and then posts DelayedStartRunnable to the UI thread; if it
 * is interrupted during the wait, the post is skipped.
 */
package com.privanex.yellowduck;

final class DelayedStartThread2 extends Thread {
	final MainActivity activity;
	DelayedStartThread2(final MainActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public final void run() 
	{ 
		try 
		{ 
			sleep(200);
			
			final DelayedStartRunnable runnable = new DelayedStartRunnable(this);
			activity.runOnUiThread(runnable);
		} 
		catch (InterruptedException e) 
		{ 
			e.printStackTrace(); 
		}
	}
}
