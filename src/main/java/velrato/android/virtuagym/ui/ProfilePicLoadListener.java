package velrato.android.virtuagym.ui;

/**
 * Profile picture load callback for BecomeProPeriodFragment.
 */
class ProfilePicLoadListener implements com.bumptech.glide.g.e<String, com.bumptech.glide.load.resource.a.b_2> {
    final BecomeProPeriodFragment fragment;

    ProfilePicLoadListener(BecomeProPeriodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(Exception e, String model, com.bumptech.glide.g.b.k<com.bumptech.glide.load.resource.a.b_2> target, boolean isFirstResource) {
        // The Exception overload changes nothing and returns false.
        return false;
    }

    @Override
    public boolean a(com.bumptech.glide.load.resource.a.b_2 resource, String model, com.bumptech.glide.g.b.k<com.bumptech.glide.load.resource.a.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Sets mProfilePic directly from resource.getCurrent() and returns true.
        fragment.mProfilePic.setImageDrawable(resource.getCurrent());
        return true;
    }
}
