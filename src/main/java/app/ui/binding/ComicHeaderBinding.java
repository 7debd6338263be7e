/*
 * Groups the views of one header screen into final public fields, so callers reach each view
 * directly instead of searching the tree each time. The constructor takes the views as arguments
 * in a fixed order and copies them into fields. Nothing here looks views up, so whatever builds
 * the binding must pass each one in its listed position. getRoot hands back the ConstraintLayout
 * given first, which is the view to attach or display. Fields are assigned once and never change,
 * so one instance stays tied to one inflated tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.mvvm.view.widget.MarqueeButton;
import com.cyraren.comicmanhua.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;

/**
 * Implements ViewBinding, whose single method is getRoot; every other member is a plain reference
 * for callers to use directly.
 */
public final class ComicHeaderBinding implements ViewBinding{

    /**
     * Top of the tree: getRoot returns it, and it is the first constructor argument.
     */
    public final ConstraintLayout root;
    public final FrameLayout frameLeft;
    public final LinearLayout rowTwo;
    public final RelativeLayout headerLayout;
    public final StretchTextView stretchText;
    public final TextView countText;
    public final ImageView shareImage;
    public final TextView subtitleView;
    public final SpringScrollView scrollView;
    public final ImageView iconImage;
    public final ImageView coverImage;
    public final FrameLayout frameTop;
    public final MarqueeButton marqueeButton;
    public final TextView titleView;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    /**
     * Held as an EditText, so callers read or change the typed text through this field without a
     * cast.
     */
    public final EditText searchInput;
    public final FrameLayout frameRight;
    public final FrameLayout frameBottom;
    public final ImageView arrowImage;
    /**
     * Typed as RatioImageView rather than ImageView, so callers reach that widget's own methods
     * without casting.
     */
    public final RatioImageView ratioImage;
    public final ImageView favoriteImage;
    public final ImageView followImage;
    public final ImageView moreImage;
    public final LinearLayout tagLayout;
    public final CardView bannerCard;
    public final ConstraintLayout footerLayout;
    public final LinearLayout rowOne;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final LinearLayout rowSeven;
    public final ImageView badgeImage;
    /**
     * Three RecyclerView fields share a type; listView, gridView and carouselView take the
     * parameters of the same names, so their order in the call decides which list lands in which
     * field.
     */
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final RecyclerView carouselView;
    public final SpringLayout springLayout;
    public final TagView tagView;
    public final TextView nameText;
    public final TextView descText;
    public final TextView priceText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView actionText;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    /**
     * Parameters are positional and many share a type (several LinearLayout rows, ImageView and
     * TextView arguments), so the compiler cannot catch two swapped arguments of the same type; a
     * swap silently binds the wrong view to a field. Keep every call site's order in step with
     * this list.
     */
    public ComicHeaderBinding(
            ConstraintLayout root
            , Banner bannerView
            , MarqueeButton marqueeButton
            , TextView titleView
            , ConstraintLayout infoLayout
            , ConstraintLayout contentLayout
            , CardView cardView
            , CardView view
            , EditText searchInput
            , FrameLayout frameLeft
            , FrameLayout frameRight
            , FrameLayout frameBottom
            , FrameLayout frameTop
            , ImageView coverImage
            , ImageView imageView
            , ImageView iconImage
            , ImageView arrowImage
            , RatioImageView ratioImage
            , ImageView shareImage
            , ImageView imageView2
            , ImageView favoriteImage
            , ImageView followImage
            , ImageView moreImage
            , LinearLayout tagLayout
            , CardView bannerCard
            , ConstraintLayout footerLayout
            , LinearLayout rowOne
            , LinearLayout rowTwo
            , LinearLayout rowThree
            , LinearLayout rowFour
            , LinearLayout rowFive
            , LinearLayout spareRow
            , LinearLayout rowSix
            , LinearLayout rowSeven
            , LinearLayout lastRow
            , SpringScrollView scrollView
            , TextView subtitleView
            , ImageView badgeImage
            , RelativeLayout headerLayout
            , RecyclerView listView
            , RecyclerView gridView
            , RecyclerView carouselView
            , SpringLayout springLayout
            , TagView tagView
            , TextView textView2
            , TextView nameText
            , TextView countText
            , StretchTextView stretchText
            , TextView descText
            , TextView priceText
            , TextView timeText
            , TextView statusText
            , TextView actionText
            , View dividerView1
            , View dividerView2
            , View dividerView3
    ) {
        // Fields are set by name, not by position, so the order of the field declarations above
        // need not match the parameter order.
        this.root = root;
        this.marqueeButton = marqueeButton;
        this.titleView = titleView;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.searchInput = searchInput;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.frameBottom = frameBottom;
        this.frameTop = frameTop;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.ratioImage = ratioImage;
        this.shareImage = shareImage;
        this.favoriteImage = favoriteImage;
        this.followImage = followImage;
        this.moreImage = moreImage;
        this.tagLayout = tagLayout;
        this.bannerCard = bannerCard;
        this.footerLayout = footerLayout;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.scrollView = scrollView;
        this.subtitleView = subtitleView;
        this.badgeImage = badgeImage;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.carouselView = carouselView;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.nameText = nameText;
        this.countText = countText;
        this.stretchText = stretchText;
        this.descText = descText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.actionText = actionText;
        // The three divider fields take dividerView1, dividerView2 and dividerView3 in that order,
        // so dividerOne holds the first divider argument.
        this.dividerOne = dividerView1;
        this.dividerTwo = dividerView2;
        this.dividerThree = dividerView3;
    }

    @Override
    public View getRoot() {
        // Returns the same instance on every call, because root is final and set once in the
        // constructor.
        return root;
    }

}
