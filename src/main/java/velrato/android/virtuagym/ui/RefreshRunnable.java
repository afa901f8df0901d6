/*
 * Runnable that shows the front page's homescreen tooltip when run.
 */
package velrato.android.virtuagym.ui;

class RefreshRunnable implements Runnable {
    final FrontPageFragmentsHolder frontPage;

    RefreshRunnable(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void run() {
        frontPage.showHomescreenTooltip();
    }
}
