/*
 * Binds the reader screen from the activity_comic_reader layout: header and menu bars, the page
 * RecyclerView, navigation and action buttons, two SeekBars, text labels and overlay containers.
 * inflate creates the view tree, resolves thirty-five child ids in one fixed order, and casts each
 * result into a constructor argument. The constructor copies the arguments into final fields, and
 * getRoot returns the FrameLayout root. Any missing id aborts construction with a
 * NullPointerException that names it, so a partially bound reader never exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.cyraren.comicmanhua.mvvm.view.widget.ComicReadRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ComicReaderBinding implements ViewBinding {
    /**
     * @return The root view of this binding
     */
    @NonNull
    @Override
    public View getRoot() {
        // Always returns the FrameLayout passed as rootView; the layout's root element must be a
        // FrameLayout, or inflate fails at its cast.
        return rootLayout;
    }
    /**
     *
     * The constant view at the root of this class */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout sideLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * readerRecycler is the project's ComicReadRecyclerView subtype, so the view under
     * readerRecycler must be declared with that class in the layout or the cast in inflate throws.
     */
    @NonNull
    public final ComicReadRecyclerView readerRecycler;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView catalogButton;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView favButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout popupLayout;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout seekLayout;
    @NonNull
    public final SeekBar seekBar;
    /**
     * seekBar receives index 23 and brightnessBar index 24 of the lookup; both are SeekBar, so
     * swapping their ids compiles and runs without error, and only the array order keeps the two
     * bars apart.
     */
    @NonNull
    public final SeekBar brightnessBar;
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final FrameLayout dialogLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView pageText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View shadowView;

    public ComicReaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout header,
                              @NonNull LinearLayout menuToolbar, @NonNull LinearLayout leftMenu,
                              @NonNull LinearLayout bottomMenu, @NonNull LinearLayout sideMenu,
                              @NonNull ConstraintLayout content,
                              @NonNull ComicReadRecyclerView readerRecyclerView,
                              @NonNull EditText searchEdit, @NonNull FrameLayout overlay,
                              @NonNull ImageView image1, @NonNull ImageView image2,
                              @NonNull ImageView prevButton, @NonNull ImageView nextButton,
                              @NonNull ImageView catalogButton, @NonNull ImageView settingsButton,
                              @NonNull ImageView shareButton, @NonNull ImageView backButton,
                              @NonNull ImageView favButton, @NonNull CardView cardView,
                              @NonNull FrameLayout popup, @NonNull LinearLayout progressContainer,
                              @NonNull ImageView icon, @NonNull RelativeLayout seekContainer,
                              @NonNull SeekBar seekBar, @NonNull SeekBar brightnessBar,
                              @NonNull SpringLayout springLayout,
                              @NonNull LinearLayout dialogContainer, @NonNull FrameLayout fragment,
                              @NonNull ImageView close, @NonNull TextView page, @NonNull TextView total,
                              @NonNull TextView title, @NonNull TextView time, @NonNull View divider,
                              @NonNull View shadow) {
        this.rootLayout = rootView;
        this.headerLayout = header;
        // The parameter names do not match the fields: menuToolbar goes to toolbarLayout, leftMenu
        // to menuLayout, bottomMenu to bottomLayout and sideMenu to sideLayout.
        this.toolbarLayout = menuToolbar;
        this.menuLayout = leftMenu;
        this.bottomLayout = bottomMenu;
        this.sideLayout = sideMenu;
        this.contentLayout = content;
        this.readerRecycler = readerRecyclerView;
        this.searchEdit = searchEdit;
        this.overlayLayout = overlay;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.catalogButton = catalogButton;
        this.settingsButton = settingsButton;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.favButton = favButton;
        this.cardView = cardView;
        this.popupLayout = popup;
        this.progressLayout = progressContainer;
        this.iconImage = icon;
        this.seekLayout = seekContainer;
        this.seekBar = seekBar;
        this.brightnessBar = brightnessBar;
        this.springLayout = springLayout;
        // dialogLayout takes the fragment parameter, which inflate fills from the FrameLayout
        // found under R.id.dialogLayout, not from the LinearLayout found under
        // R.id.dialogContainer.
        this.dialogLayout = fragment;
        this.closeIcon = close;
        this.pageText = page;
        this.totalText = total;
        this.titleText = title;
        this.timeText = time;
        this.dividerView = divider;
        this.shadowView = shadow;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must place the returned
     * root itself, for example as an activity's content view.
     */
    public static ComicReaderBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_comic_reader, null, false);
        // There are thirty-five ids here, indexed 0 to 34, and each index must line up with the
        // matching cast in the constructor call below; inserting or removing an entry shifts every
        // later index and breaks all following casts.
        int[] ids = {R.id.headerLayout, R.id.toolbarLayout, R.id.menuLayout, R.id.bottomLayout, R.id.sideLayout, R.id.contentLayout, R.id.readerRecycler, R.id.searchEdit, R.id.overlayLayout, R.id.image1, R.id.image2, R.id.prevButton, R.id.nextButton, R.id.catalogButton, R.id.settingsButton, R.id.shareButton, R.id.backButton, R.id.favButton, R.id.cardView, R.id.popupLayout, R.id.progressLayout, R.id.iconImage, R.id.seekLayout, R.id.seekBar, R.id.brightnessBar, R.id.springLayout, R.id.dialogContainer, R.id.dialogLayout, R.id.closeIcon, R.id.pageText, R.id.totalText, R.id.titleText, R.id.timeText, R.id.dividerView, R.id.shadowView};
        View[] v = new View[ids.length];
        // The loop ends at the first null lookup, so when several views are absent only the one
        // earliest in array order is named in the exception.
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Indices 33 and 34, dividerView and shadowView, are passed as plain View without a cast,
        // so any view class works there; every other index is cast and throws ClassCastException
        // if the layout declares a different type.
        return new ComicReaderBinding((FrameLayout) root, (LinearLayout) v[0], (LinearLayout) v[1], (LinearLayout) v[2], (LinearLayout) v[3], (LinearLayout) v[4], (ConstraintLayout) v[5], (ComicReadRecyclerView) v[6], (EditText) v[7], (FrameLayout) v[8], (ImageView) v[9], (ImageView) v[10], (ImageView) v[11], (ImageView) v[12], (ImageView) v[13], (ImageView) v[14], (ImageView) v[15], (ImageView) v[16], (ImageView) v[17], (CardView) v[18], (FrameLayout) v[19], (LinearLayout) v[20], (ImageView) v[21], (RelativeLayout) v[22], (SeekBar) v[23], (SeekBar) v[24], (SpringLayout) v[25], (LinearLayout) v[26], (FrameLayout) v[27], (ImageView) v[28], (TextView) v[29], (TextView) v[30], (TextView) v[31], (TextView) v[32], v[33], v[34]);
    }
}
