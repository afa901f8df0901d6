/*
 * Shows clubs as clustered markers on a Google map, filtered by the chosen services. onResume asks
 * for the map, and onMapReady builds the cluster manager and location client and posts
 * ClubFinderRefreshRunnable. loadClubs sends an HTTP search for the visible bounds, and
 * parseClubsResponse stages new clubs that refreshVisibleClubs merges and prunes. Otto bus events
 * drive searches, marker selection and footer tracking, switching on ClubFinderNavigation's
 * numeric state. Removal by index relies on shownClubs, listItems and the cluster manager's items
 * keeping the same order.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import velrato.android.common.structure.injection.ComponentHolder;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.api.ClubDetailResult;
import velrato.android.virtuagym.club.request.SearchClubsRequest;
import velrato.android.virtuagym.club.ui.clubDetail.ClubFacebookEvent;
import velrato.android.virtuagym.club.ui.clubFinder.model.ClubClusterItem;
import velrato.android.virtuagym.club.ui.clubFinder.fab.ClubFinderFabClickListener;
import velrato.android.virtuagym.club.ui.clubFinder.fab.ClubFinderFabContainer;
import velrato.android.virtuagym.club.ui.clubFinder.footer.ClubFinderFooterContainer;
import velrato.android.virtuagym.club.ui.clubFinder.footer.FooterSettleState;
import velrato.android.virtuagym.club.ui.clubFinder.footer.FooterTouchBehavior;
import velrato.android.virtuagym.club.ui.clubFinder.footer.FooterTouchState;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubListItem;
import velrato.android.virtuagym.club.ui.clubFinder.list.ClubSelectedEvent;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.SearchRequestEvent;
import velrato.android.virtuagym.http.HttpClientHolder;
import velrato.android.virtuagym.injection.AppComponent;
import velrato.android.virtuagym.module.ContextHolder;
import velrato.android.virtuagym.pro.shreddedlife.R;
import velrato.android.virtuagym.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.structure.domain.api.club.response.ClubV1ApiResponse;
import velrato.android.virtuagym.structure.presentation.permission.PermissionRequester;
import velrato.android.virtuagym.ui.BaseFacebookToolbarActivity;
import velrato.android.virtuagym.ui.BackStackChangedEvent;
import velrato.android.virtuagym.ui.BackStackTracker;
import velrato.android.virtuagym.ui.SwipeGestureDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Request;
import com.squareup.otto.Subscribe;
import okhttp3.Call;

public class ClubFinder extends BaseFragment implements OnMapReadyCallback {
    /**
     * Assigned by the component injection in onCreateView, so it is null before that call.
     */
    PermissionRequester presenter;

    /**
     * Set in onMapReady. loadClubs, onSearchClicked and the marker methods dereference it, so they
     * need the map to be ready first.
     */
    GoogleMap map;
    GoogleApiClient googleApiClient;

    /**
     * Rebuilt on every onMapReady and seeded from shownClubs, so clubs already shown survive a new
     * map callback.
     */
    ClubClusterManager markerManager;
    /**
     * Null means no marker is selected. Only setSelectedMarker sets it and only deselectMarker
     * clears it.
     */
    Marker selectedMarker;

    @InjectView(R.id.fab) FloatingActionButton mFab;

    @InjectView(R.id.club_finder_fab_container)
    ClubFinderFabContainer mFabContainer;

    @InjectView(R.id.club_finder_footer_container)
    ClubFinderFooterContainer mFooterContainer;
    @InjectView(R.id.club_finder_footer) View mFooter;

    private BackStackTracker footerController;

    /**
     * Holds the most recent search request. A non-null value makes onSearchClicked start
     * ClubFinderCleanupRunnable on a background thread.
     */
    Request clubsRequest;
    Call clubsCall;
    /**
     * Set true by ClubFinderPresenterListener once location permission is granted. After that,
     * onMapReady skips the permission check.
     */
    boolean presenterReady;

    /**
     * Clubs currently handed to markerManager, in the same order as its items and as listItems.
     */
    private List<ClubClusterItem> shownClubs = new ArrayList<>();
    /**
     * Staging list: parseClubsResponse fills it and refreshVisibleClubs moves its contents into
     * shownClubs and then empties it.
     */
    private List<ClubClusterItem> newClubs = new ArrayList<>();
    /**
     * One list item per shown club, appended alongside newClubs and removed by the same index as
     * shownClubs.
     */
    List<ClubListItem> listItems = new ArrayList<>();

    /**
     * Service filter sent with every search. onSearchClicked clears and refills this same list
     * rather than assigning a new one.
     */
    private ArrayList<String> services = new ArrayList<>();

    /**
     * Sets an empty Bundle, so onCreate finds no services and keeps the empty default list.
     */
    public static ClubFinder newInstance() {
        Bundle arguments = new Bundle();
        ClubFinder fragment = new ClubFinder();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static ClubFinder newInstance(ArrayList<String> services) {
        Bundle arguments = new Bundle();
        // Read back in onCreate under the same key.
        arguments.putStringArrayList("extra_services", services);
        ClubFinder fragment = new ClubFinder();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Parse input values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration lasts until onDestroy, so the @Subscribe handlers below fire for the whole
        // fragment lifetime, including while its view is destroyed.
        BusProvider.getInstance().register(this);
        // requestApplyInsets exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().getDecorView().requestApplyInsets();
        }

        // getArguments is non-null when the fragment comes from either newInstance, since both set
        // a Bundle. A missing list leaves the default empty one.
        ArrayList<String> inputServices = getArguments().getStringArrayList("extra_services");
        if (inputServices != null) {
            services = inputServices;
        }

        footerController = new BackStackTracker(getActivity().getSupportFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.club_finder, container, false);
        // Views must be bound before the setup calls below, which use mFab, mFooter and both
        // containers.
        ButterKnife.inject(this, view);

        // Must run before presenter.setFragment below, which uses the injected presenter.
        AppComponent.builder()
                .applicationComponent(ComponentHolder.getComponent())
                .contextHolder(new ContextHolder(getActivity()))
                .build()
                .inject(this);

        // setupFab reads services, which onCreate has already filled.
        setupActionBar();
        setupFab();
        setupFooter();
        registerUiComponents();

        // Runs after injection, since presenter is null until then.
        presenter.setFragment(this);
        return view;
    }

    /**
     * getMapAsync is called on every resume, so onMapReady runs again each time and rebuilds the
     * cluster manager and the API client.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // googleApiClient stays null until the first onMapReady, so a pause before the map is
        // ready skips the disconnect.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                googleApiClient.disconnect();
            }
        }

        // Footer tracking stops while paused. The bus handlers start it again on later events.
        if (footerController.isTracking()) {
            footerController.stopTracking();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // Resets the navigation state to 0 as the fragment goes away. parseClubsResponse treats
        // state 0 as the case that runs ClubFinderAnimateRunnable.
        ClubFinderNavigation.getInstance().pushState(0);
    }

    @Override
    public void onDestroyView() {
        // The cast assumes the host activity is a BaseFacebookToolbarActivity. Any other host
        // throws ClassCastException here.
        super.onDestroyView();
        ((BaseFacebookToolbarActivity) getActivity()).restoreDefaultToolbar();
        ButterKnife.reset(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards results to the presenter, which reports the outcome through the
        // ClubFinderPresenterListener passed in onMapReady.
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Called once the map is ready to be used.
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The permission check repeats on each map callback until a grant has set presenterReady.
        if (!presenterReady) {
            ClubFinderPresenterListener listener = new ClubFinderPresenterListener(this);
            presenter.checkLocationPermission(listener);
        }

        map = googleMap;

        map.getUiSettings().setMapToolbarEnabled(false);

        // The manager is created with the new map. The casts below rely on it also acting as the
        // map's camera-change and marker-click listener.
        markerManager = new ClubClusterManager(this, getActivity(), map);
        markerManager.addItems(shownClubs);
        map.setOnCameraChangeListener((GoogleMap.OnCameraChangeListener) markerManager);
        map.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) markerManager);

        markerManager.setClusterClickListener(new ClusterZoomClickListener(this));
        markerManager.setItemClickListener(new ClubMarkerClickListener(this));

        // A new client is built on every map callback. Its connection and failure callbacks both
        // hold a reference to this fragment.
        googleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(new LocationConnectionCallbacks(this))
                .addOnConnectionFailedListener(new LocationConnectionFailedListener(this))
                .addApi(LocationServices.API)
                .build();

        // The 400 ms delay lets the map lay out before ClubFinderRefreshRunnable runs.
        new Handler().postDelayed(new ClubFinderRefreshRunnable(this), 400L);
    }

    @Subscribe
    public void onSelectedClubResponse(ClubDetailResult result) {
        markerManager.setPending(false);

        // Centres on the selected club's location at zoom 14, a closer view than most city-wide
        // searches.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(result.getDetail().getLocation())  // Sets the center of the map
                .zoom(14.0F)                   // Sets the zoom
                .build();                       // Creates a CameraPosition with the builder parameters
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        final Handler handler = new Handler();
        // ClubFinderCameraRunnable runs 800 ms later, after the camera animation has had time to
        // play.
        handler.postDelayed(new ClubFinderCameraRunnable(this, handler), 800);
    }

    @Subscribe
    public void onSearchClicked(SearchRequestEvent event) {
        // The filter is replaced in place so every holder of this list sees the new services.
        services.clear();
        services.addAll(event.getSelectedServices());

        if (clubsRequest != null) {
            // Only a search that has already sent a request needs cleanup, which runs off the
            // calling thread.
            new Thread(new ClubFinderCleanupRunnable(this)).start();
        }

        // Map, manager, list items and shown clubs are all cleared together, which keeps their
        // indexes aligned for refreshVisibleClubs.
        map.clear();
        markerManager.clearItems();
        listItems.clear();
        shownClubs.clear();

        // Deselecting after map.clear goes through setMarkerIcon, which swallows any exception
        // from the old marker.
        deselectMarker();

        String address = event.getQuery();
        // The geocoder lookup runs synchronously in this handler and takes only the first match.
        // An IOException falls back to reloading clubs for the current map area.
        Geocoder coder = new Geocoder(getActivity());
        try {
            List<Address> addresses = coder.getFromLocationName(address,1);
            if (!addresses.isEmpty()) {
                Address destination = addresses.get(0);
                final LatLng latLng = new LatLng(destination.getLatitude(), destination.getLongitude());

                ClubFinderAnimator animator = ClubFinderAnimator.getInstance();
                AnimatorSet anim = null;
                // The hide animation depends on the navigation state. States outside 1 to 4 return
                // here, with no camera move and no reload.
                switch (ClubFinderNavigation.getInstance().getState()) {
                    case 1:
                        anim = animator.createListHideAnimatorWithStart();
                        break;
                    case 2:
                        anim = animator.createListHideAnimator();
                        break;
                    case 3:
                        anim = animator.createEmptyAnimator();
                        break;
                    case 4:
                        anim = animator.createDetailSlideAnimator();
                        break;
                    default:
                        return;
                }

                // The geocoded position is handed to CameraAnimationEndHandler, which is attached
                // as a listener of the chosen set.
                CameraAnimationEndHandler listener = new CameraAnimationEndHandler(this, latLng);
                anim.addListener(listener);
                anim.start();
            } else {
                // No address matched, so the search keeps the current map area and only adjusts
                // the UI for states 1 and 4 before reloading.
                switch (ClubFinderNavigation.getInstance().getState()) {
                    case 1:
                        // Scroll to top.
                        RecyclerView listView = (RecyclerView) getView().findViewById(R.id.club_finder_list);
                        listView.scrollToPosition(0);
                        break;

                    case 4:
                        ClubFinderAnimator.getInstance().animateDetailOpeningThenFooterUp();
                        break;
                    default:
                            break;
                }

                // Reloads clubs for the visible region with the new services.
                loadClubs();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            loadClubs();
        }
    }

    @Subscribe
    public void onClubFinderStateChanged(StateChangeEvent event) {
        // State 2 stops footer tracking, 3 deselects and starts it, 7 leaves it unchanged, and
        // every other state starts it.
        switch (event.getState()) {
            case 2:
                if (footerController.isTracking()) {
                    footerController.stopTracking();
                }
                break;
            case 3:
                deselectMarker();
                footerController.startTracking();
                break;

            case 7:
                break;
            default:
                footerController.startTracking();
                break;
        }
    }

    @Subscribe
    public void onClubScheduleClicked(ClubFacebookEvent event) {
        footerController.startTracking();
    }

    @Subscribe
    public void onBackStackPopped(BackStackChangedEvent event) {
        // After a back-stack pop, state 6 only restarts footer tracking. Every other state
        // restores the animation state, and state 3 also clears the selection first.
        switch (ClubFinderNavigation.getInstance().getState()) {
            case 3:
                deselectMarker();
                ClubFinderAnimator.getInstance().restoreAnimationState();
                break;

            case 6:
                footerController.startTracking();
                break;
            default:
                ClubFinderAnimator.getInstance().restoreAnimationState();
                break;
        }
    }

    @Subscribe
    public void onFooterSingleTapUp(FooterTouchState footerTouchState) {
        // A tap and an upward drag on the footer both stop tracking first, then run different
        // animations.
        footerController.stopTracking();
        ClubFinderAnimator.getInstance().animateFooterAndFabDown();
    }

    @Subscribe
    public void onFooterDraggedUp(FooterSettleState footerSettleState) {
        footerController.stopTracking();
        ClubFinderAnimator.getInstance().animateHideAll();
    }

    @Subscribe
    public void OnClubListItemClicked(ClubSelectedEvent event) {
        // Return to map state.
        ClubV1JsonModel selectedClub = event.getJsonModel();
        // The id is narrowed to int here and widened back to long in the two lookup methods.
        int clubId = (int) selectedClub.id;
        int state = ClubFinderNavigation.getInstance().getState();

        ClubFinderAnimator animator = ClubFinderAnimator.getInstance();
        // Only states 1 and 2 go on to select a marker; any other state returns with the map
        // untouched.
        switch (state) {
            case 1:
                animator.animateOpeningToFull();
                break;
            case 2:
                animator.animateListToFullDetail();
                break;
            default:
                return;
        }

        markerManager.setPending(false);

        // A club in a cluster has no marker of its own. In that case the nearest cluster marker is
        // centred at zoom 14, and ClusterZoomWaiter retries after 500 ms. A club missing from
        // shownClubs gives null both times and falls back to showList.
        Marker marker = findMarkerForClub(clubId);
        if (marker == null) {
            deselectMarker();

            marker = findNearestMarker(clubId);
            if (marker == null) {
                showList();
            } else {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(marker.getPosition())  // Sets the center of the map
                        .zoom(14.0F)                   // Sets the zoom
                        .build();                       // Creates a CameraPosition with the builder parameters
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                Handler handler = new Handler();
                handler.postDelayed(new ClusterZoomWaiter(this, clubId, handler), 500L);
            }
        } else {
            focusMarker(marker);
        }
    }

    /**
     * Pans to the marker without changing zoom and selects it. ClubFinderCameraIdleChecker runs
     * after 800 ms, once the pan has had time to finish.
     */
    void focusMarker(Marker marker) {
        map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        setSelectedMarker(marker);
        Handler handler = new Handler();
        handler.postDelayed(new ClubFinderCameraIdleChecker(this, handler), 800);
    }

    /**
     * Clears the selection and marks the cluster manager pending.
     */
    final void showList() {
        deselectMarker();
        markerManager.setPending(true);
    }

    private void setupActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.clubinfo_finder);
    }

    private void setupFab() {
        // The accent colour is applied to all three button states only when the settings define
        // one. Otherwise the layout's colours stay.
        if (Virtuagym.settings.hasAccentColor()) {
            int color = Virtuagym.getAccentColor(getActivity());
            mFab.setColorRipple(color);
            mFab.setColorNormal(color);
            mFab.setColorPressed(color);
        }

        // The listener gets the services list that onSearchClicked later refills in place.
        mFab.setOnClickListener(new ClubFinderFabClickListener(services));
    }

    private void setupFooter() {
        SwipeGestureDetector gestureDetector = new SwipeGestureDetector(getActivity(), new FooterTouchBehavior());
        // ClubFinderTouchListener gets both this fragment and the swipe detector that uses
        // FooterTouchBehavior.
        mFooter.setOnTouchListener(new ClubFinderTouchListener(this, gestureDetector));
    }

    private void registerUiComponents() {
        // The animator is a shared singleton. Each onCreateView points it at this fragment's new
        // containers.
        ClubFinderAnimator animator = ClubFinderAnimator.getInstance();
        animator.setFabContainer(mFabContainer);
        animator.setFooterContainer(mFooterContainer);
        animator.setClubFinder(this);
    }

    /**
     * Hide and show differ only in sign. For example, a 2000 px tall display gives a distance of
     * 500, so hide animates 0 to -500 and show animates 0 to 500.
     */
    public ValueAnimator createHideAnimator() {
        return createSlideAnimator(-getSlideDistance());
    }

    public ValueAnimator createShowAnimator() {
        return createSlideAnimator(getSlideDistance());
    }

    /**
     * Each animator gets its own SlideUpdateListener starting at offset 0, so one slide never
     * inherits another's progress.
     */
    private ValueAnimator createSlideAnimator(float distance) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, distance);
        animator.addUpdateListener(new SlideUpdateListener(this));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new ClubFinderAnimationListener(this));

        return animator;
    }

    final void loadClubs() {
        // Searches exactly the visible rectangle: north and south latitudes and east and west
        // longitudes from the bounds, plus the primary club id and the services.
        LatLngBounds latLngBounds = map.getProjection().getVisibleRegion().latLngBounds;

        SearchClubsRequest request = new SearchClubsRequest(Virtuagym.settings.getPrimaryClubId(), latLngBounds.northeast.latitude,
                latLngBounds.southwest.latitude, latLngBounds.northeast.longitude, latLngBounds.southwest.longitude, services);
        // Kept so onSearchClicked can tell that a request was sent.
        clubsRequest = request.build();

        clubsCall = HttpClientHolder.getClient().newCall(clubsRequest);
        // The call runs asynchronously and its result goes to ClubFinderResponseCallback.
        clubsCall.enqueue(new ClubFinderResponseCallback(this));
    }

    private float getSlideDistance() {
        float distance = 0;
        try {
            // For example, heightPixels 1920 gives 480, a quarter of the display height. The value
            // stays 0 when the fragment is detached.
            distance = (getResources().getDisplayMetrics().heightPixels) / 4.0f;
        } catch (IllegalStateException ignored) {
            // Not attached to an activity; no distance to slide.
        }

        return distance;
    }

    void parseClubsResponse(String response) {
        try {
            // On an IOException the staging lists keep whatever was added before the failure, and
            // the refresh below still runs.
            ClubV1ApiResponse result = LoganSquare.parse(response, ClubV1ApiResponse.class);
            List<ClubV1JsonModel> clubs = result.getResults();
            if (clubs != null) {
                // Add all of the new clubs to the temporary collection.
                for (int i = 0; i < clubs.size(); i++) {
                    ClubV1JsonModel club = clubs.get(i);

                    // Make sure the club isn't already on the map. If not, add it.
                    boolean clubAlreadyInList = false;
                    // Each club is checked only against shownClubs. A club repeated within one
                    // response is added once for each copy.
                    for (int j = 0; j < shownClubs.size(); j++) {
                        if (shownClubs.get(j).getClubId() == club.id) {
                            clubAlreadyInList = true;
                            break;
                        }
                    }
                    if (!clubAlreadyInList) {
                        newClubs.add(new ClubClusterItem(club));
                        listItems.add(new ClubListItem(club));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Runs even when parsing failed, so off-screen clubs are still pruned after a failed
        // response.
        refreshVisibleClubs();
        // ClubListProvider is posted with this fragment, so subscribers can reach the freshly
        // updated lists.
        BusProvider.getInstance().post(new ClubListProvider(this));

        ClubFinderAnimator animator = ClubFinderAnimator.getInstance();
        // Only states 0 and 7 schedule a follow-up, each 200 ms after the refresh.
        switch (ClubFinderNavigation.getInstance().getState()) {
            case 0:
                new Handler().postDelayed(new ClubFinderAnimateRunnable(this, animator), 200L);
                break;
            case 7:
                new Handler().postDelayed(new ClubFinderStateRunnable(this, animator), 200L);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the rendered single-club marker whose position equals the club's exactly. It returns
     * null when the id is not in shownClubs or no individual marker sits at that position, as
     * happens when the club is inside a cluster.
     */
    private Marker findMarkerForClub(long clubId) {
        // Go through all clubs, find the one, take its coordinates.
        for (int i = 0; i < shownClubs.size(); i++) {
            ClubClusterItem club = shownClubs.get(i);
            if (club.getClubId() == clubId) {
                // With the coordinates, go through all current markers to find the one with the
                // matching coordinates.
                Collection<Marker> rendered = markerManager.getMarkerCollection().getMarkers();
                // The collection is copied into a list so it can be walked by index.
                ArrayList<Marker> markers = new ArrayList<>(rendered);

                for (int k = 0; k < markers.size(); k++) {
                    LatLng clubCoordinates = club.getPosition();
                    LatLng markerPosition = markers.get(k).getPosition();

                    // Exact double comparison works because a marker is placed at its club's own
                    // coordinates.
                    if (clubCoordinates.latitude == markerPosition.latitude && clubCoordinates.longitude == markerPosition.longitude) {
                        return markers.get(k);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Among cluster markers, returns the one at the shortest distance in metres from the club. For
     * example, distances of 300, 120 and 120 pick the second, because only a strictly smaller
     * distance replaces the current best. It returns null when the club is not shown or no cluster
     * markers exist.
     */
    Marker findNearestMarker(long clubId) {
        Marker result = null;

        for (int i = 0; i < shownClubs.size(); i++) {
            ClubClusterItem club = shownClubs.get(i);
            if (club.getClubId() == clubId) {
                // We found the club on the map. Find the closest marker to its coordinates.
                Collection<Marker> pins = markerManager.getClusterMarkerCollection().getMarkers();
                ArrayList<Marker> markers = new ArrayList<>(pins);

                // Null stands for no candidate yet, so the first marker is always taken.
                Float nearestDistance = null;
                for (int k = 0; k < markers.size(); k++) {
                    LatLng clubCoordinates = club.getPosition();
                    LatLng markerPosition = markers.get(k).getPosition();

                    float[] distances = new float[1];
                    Location.distanceBetween(clubCoordinates.latitude, clubCoordinates.longitude, markerPosition.latitude, markerPosition.longitude, distances);

                    if (nearestDistance == null || distances[0] < nearestDistance) {
                        nearestDistance = distances[0];
                        result = markers.get(k);
                    }
                }

                // When we found the pin closest to the club, we can return it.
                return result;
            }
        }

        return result;
    }

    private void setSelectedMarker(Marker marker) {
        // The previous marker gets its default icon back first, so at most one marker shows the
        // selected icon.
        deselectMarker();

        BitmapDescriptor activeBitmapDescriptor =
                BitmapDescriptorFactory.fromResource(R.drawable.club_marker_selected);
        setMarkerIcon(marker, activeBitmapDescriptor);

        selectedMarker = marker;
        // The cluster manager is told about the selection as well as the icon change.
        markerManager.markSelected(selectedMarker);
    }

    private void deselectMarker() {
        if (hasSelectedMarker()) {
            BitmapDescriptor defaultBitmapDescriptor =
                    BitmapDescriptorFactory.fromResource(R.drawable.club_marker_default);
            setMarkerIcon(selectedMarker, defaultBitmapDescriptor);

            selectedMarker = null;
        }
    }

    /**
     * Any exception from setIcon is printed and swallowed, so an icon change never fails its
     * caller.
     */
    private void setMarkerIcon(Marker marker, BitmapDescriptor icon) {
        try {
            marker.setIcon(icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasSelectedMarker() {
        return selectedMarker != null;
    }

    /**
     * First merges the staged clubs into the manager and shownClubs, then drops clubs outside the
     * visible bounds. The club at the selected marker's position is kept even when it is
     * off-screen.
     */
    private void refreshVisibleClubs() {
        markerManager.addItems(newClubs);
        shownClubs.addAll(newClubs);
        newClubs.clear();

        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;

        // Remove any markers that are not within the current LatLngBounds.
        for (int i = 0; i < shownClubs.size(); i++) {
            ClubClusterItem club = shownClubs.get(i);
            if (!bounds.contains(club.getPosition())) {
                // If the club is currently selected then don't remove it.
                if (hasSelectedMarker()) {
                    LatLng selectedMarkerPosition = selectedMarker.getPosition();
                    LatLng clubPosition = club.getPosition();
                    boolean selectedClubIsCurrentClub = clubPosition.latitude == selectedMarkerPosition.latitude && clubPosition.longitude == selectedMarkerPosition.longitude;

                    if (selectedClubIsCurrentClub) {
                        continue;
                    }
                }

                // j is the club's index in shownClubs, and the same index is used for the manager
                // item and listItems, which relies on their shared order. For example, with [A, B,
                // C] and B off-screen, index 1 is removed from all three.
                int j = shownClubs.indexOf(club);
                markerManager.removeItem(j);
                shownClubs.remove(club);
                listItems.remove(j);
                // Stepping back re-checks the element that shifted into slot i after the removal.
                i--;
            }
        }

        // Reclustering happens once, after all additions and removals.
        markerManager.recluster();
    }
}
