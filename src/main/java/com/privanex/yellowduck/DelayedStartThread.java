/*
 * Waits 1 ms on a background thread, then posts AnalyticsInitTask to the UI thread. That task
 * reads the activity field of this thread. If the wait is interrupted, the stack trace is printed
 * and nothing is posted.
 */
package com.privanex.yellowduck;

final class DelayedStartThread extends Thread
{

    final MainActivity activity;

    DelayedStartThread(MainActivity mainActivity)
    {
        activity = mainActivity;
    }

    public final void run()
    {
        try
        {
            sleep(1L);
            activity.runOnUiThread(new AnalyticsInitTask(this));
            return;
        }
        catch(InterruptedException interruptedexception)
        {
            interruptedexception.printStackTrace();
        }
    }
}
