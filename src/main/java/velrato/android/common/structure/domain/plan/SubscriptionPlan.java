/*
 * Subscription plan levels; only STANDARD and PRO exist.
 */
package velrato.android.common.structure.domain.plan;

public enum SubscriptionPlan {
    STANDARD,
    PRO
}
