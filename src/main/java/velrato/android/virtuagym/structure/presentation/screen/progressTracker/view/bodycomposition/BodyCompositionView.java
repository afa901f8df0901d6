/*
 * Lists the operations a body composition presenter calls on its screen: showing and resetting the
 * chart, list, water circle and callout, toggling the info text, and reading the label and colours
 * that chart entries need.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import java.util.List;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.CompositionValue;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.summary.loader.BodyCompositionListItem;

public interface BodyCompositionView {
    void updateWaterDiameter();
    void showChart(List<CompositionValue> compositionValues);
    void showList(List<BodyCompositionListItem> listItems);
    void showWaterPercentage(float percentage);
    void showWaterCaption(float percentage);
    void clearWaterCaption();
    void setWaterText(String text);
    void showCallOut(float x, float y);
    void setCallOutPrimaryValue(String text);
    void setCallOutSecondaryValue(String text);
    void hideCallOut();
    /**
     * In BodyCompositionFragment these getters read string and colour resources.
     */
    String getTissueLabel();
    int getTissueColor();
    int getFatColor();
    int getBoneMassColor();
    int getMuscleColor();
    int getBodyWaterColor();
    void hideInfo();
    void showInfo();
    void hideChart();
    void resetWater();
}
