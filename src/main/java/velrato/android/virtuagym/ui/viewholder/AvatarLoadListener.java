package velrato.android.virtuagym.ui.viewholder;

/**
 * Keeps the holder so a loaded avatar can be placed in its userAvatar view.
 */
class AvatarLoadListener implements com.bumptech.glide.g.e<String, com.bumptech.glide.load.resource.a.b_2> {

    final ProfileInfoViewHolder holder;

    AvatarLoadListener(ProfileInfoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(Exception e, String s, com.bumptech.glide.g.b.k<com.bumptech.glide.load.resource.a.b_2> target,
            boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(com.bumptech.glide.load.resource.a.b_2 resource, String s,
            com.bumptech.glide.g.b.k<com.bumptech.glide.load.resource.a.b_2> target, boolean isFromMemoryCache,
            boolean isFirstRes) {
        // Puts the current drawable into the view directly and returns true.
        holder.userAvatar.setImageDrawable(resource.getCurrent());
        return true;
    }
}
