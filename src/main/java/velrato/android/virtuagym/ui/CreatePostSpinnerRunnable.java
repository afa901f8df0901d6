package velrato.android.virtuagym.ui;

/**
 * Sets the spinner listener on the spinner in this fragment
 */
class CreatePostSpinnerRunnable implements Runnable {
    final CreatePostFragment fragment;

    CreatePostSpinnerRunnable(CreatePostFragment createPostFragment) {
        this.fragment = createPostFragment;
    }

    /**
     * This runs later than creation, so the fragment may have been detached by then. In that case
     * no listener is set.
     */
    @Override
    public void run() {
        if (fragment.isAdded()) { // Make sure the fragment is still active
            fragment.mToSpinner.setOnItemSelectedListener(new CreatePostSpinnerListener(this));
        }
    }
}
