/*
 * Callback that receives one float value chosen by the user.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

public interface ValueListener
{
    void onValueSet(float value);
}
