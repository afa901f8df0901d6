/*
 * Forwards a click to ProfileInfoViewHolder.onClickedGender. The ButterKnife
 * DebouncingOnClickListener base calls doClick and ignores further clicks until it re-enables
 * itself.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileGenderClickListener extends DebouncingOnClickListener {
    final ProfileInfoViewHolder$$ViewInjector injector;
    final ProfileInfoViewHolder holder;

    ProfileGenderClickListener(ProfileInfoViewHolder$$ViewInjector injector, ProfileInfoViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onClickedGender();
    }
}
