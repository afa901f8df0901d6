package velrato.android.virtuagym.ui.viewholder;

/**
 * Moves the banner pager on to the next banner (wrapping to the first) and schedules the next
 * slide.
 */
class BannerSlideRunnable implements Runnable {
    final BannerViewHolder holder;

    BannerSlideRunnable(BannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        int count = holder.adapter.getCount();
        if (count > 1) {
            holder.pager.setCurrentItem((holder.pager.getCurrentItem() + 1) % count, true);
        }
        holder.scheduleSlide(count > 1);
    }
}
