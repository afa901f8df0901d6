package velrato.android.common.navigation;

/**
 * The drawer indicator states that DrawerIndicatorAnimator switches between.
 */
enum IndicatorState {
    BURGER,
    ARROW
}
