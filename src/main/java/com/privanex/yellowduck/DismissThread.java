/*
 * Started after a withdrawal is confirmed. It posts ShowWithdrawDialogRunnable so the follow-up
 * dialog is built on the UI thread.
 */
package com.privanex.yellowduck;

final class DismissThread extends Thread {
    final WithdrawConfirmListener listener;
    DismissThread (final WithdrawConfirmListener listener)
    {
        this.listener = listener;
    }
    
    @Override
    public final void run() 
    { 
        try 
        { 
            final ShowWithdrawDialogRunnable runnable = new ShowWithdrawDialogRunnable(this);
            listener.dialog.activity.runOnUiThread(runnable);
            
            // The post comes before the sleep, so an interrupt here cannot stop the dialog from
            // being shown.
            sleep(10);
        } 
        catch (InterruptedException e) 
        { 
            e.printStackTrace(); 
        }
    }
}
