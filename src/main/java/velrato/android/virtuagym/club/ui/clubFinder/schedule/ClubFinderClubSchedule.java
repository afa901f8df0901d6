/*
 * A ClubSchedule fragment whose factory stores an event path in the arguments bundle and whose
 * cancelDelayedLoad override returns that path.
 */
package velrato.android.virtuagym.club.ui.clubFinder.schedule;

import android.os.Bundle;

import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;

public class ClubFinderClubSchedule extends ClubSchedule {

    private static String classesLinkKey = "extra_classes_link_club_finder";

    public static ClubFinderClubSchedule appendEventPath(String eventPath) {
        Bundle args = new Bundle();
        args.putString(classesLinkKey, eventPath);
        ClubFinderClubSchedule fragment = new ClubFinderClubSchedule();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String cancelDelayedLoad() {
        // This relies on appendEventPath having set the arguments; a fragment created any other
        // way has null arguments, so this line would throw a NullPointerException.
        return getArguments().getString(classesLinkKey);
    }
}
