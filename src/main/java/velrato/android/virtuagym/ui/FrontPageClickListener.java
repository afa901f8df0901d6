/*
 * Click handler on the front page that shows the nutrition prompt through DeeplinkHandler, passing
 * the hosting activity both as context and as the ContentNavigator, so that activity must
 * implement the interface or the cast throws.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import velrato.android.common.ui.ContentNavigator;
import velrato.android.virtuagym.structure.domain.navigation.DeeplinkHandler;

class FrontPageClickListener implements View.OnClickListener {
    final FrontPageFragmentsHolder frontPage;

    FrontPageClickListener(FrontPageFragmentsHolder frontPage) {
        this.frontPage = frontPage;
    }

    @Override
    public void onClick(View v) {
        DeeplinkHandler.showNutritionPrompt(this.frontPage.getActivity(), (ContentNavigator) this.frontPage.getActivity());
    }
}
