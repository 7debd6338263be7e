/*
 * Binds a detail screen's views from an already inflated view tree: bind looks up each child by
 * ID, stops with a NullPointerException naming the first ID that is absent, and passes the results
 * to the constructor. The view handed to bind serves as both root and header, so it must be a
 * LinearLayout. Fields are final and set once, and getRoot returns that outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RoundImageView;

public final class DetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frame;
    public final ImageView cover;
    public final ImageView avatar;
    public final LinearLayout header;
    public final LinearLayout body;
    public final RoundImageView badge;
    public final RecyclerView list;
    public final StretchTextView title;
    public final TextView author;
    public final TextView date;
    public final TextView likes;
    public final TextView views;
    public final TextView summary;

    public DetailBinding(final LinearLayout root, final FrameLayout frame, final ImageView cover, final ImageView avatar, final LinearLayout header, final LinearLayout body, final RoundImageView badge, final RecyclerView list, final StretchTextView title, final TextView author, final TextView date, final TextView likes, final TextView views, final TextView summary) {
        this.root = root;
        this.frame = frame;
        this.cover = cover;
        this.avatar = avatar;
        this.header = header;
        this.body = body;
        this.badge = badge;
        this.list = list;
        this.title = title;
        this.author = author;
        this.date = date;
        this.likes = likes;
        this.views = views;
        this.summary = summary;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run in field order and each must succeed before the next is tried, so when several
     * IDs are absent only the first is reported, for example frame before cover. Some fields read
     * IDs with other names: avatar comes from avatar_image, title from name and summary from desc.
     */
    public static DetailBinding bind(final View view) {
        // index only carries the ID of the view being reported into the message; it is assigned
        // just before each throw.
        int index = 0;
        // Bind frame: FrameLayout
        final FrameLayout frame = view.findViewById(R.id.frame);
        if (frame == null) {
            index = R.id.frame;
            // getResourceName turns the numeric ID into its resource name, so the message shows
            // the ID's name rather than a bare integer.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind cover: ImageView
        final ImageView cover = view.findViewById(R.id.cover);
        if (cover == null) {
            index = R.id.cover;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind avatar: ImageView
        final ImageView avatar = view.findViewById(R.id.avatar_image);
        if (avatar == null) {
            index = R.id.avatar_image;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind header: LinearLayout
        final LinearLayout header = (LinearLayout) view;
        // Bind body: LinearLayout
        final LinearLayout body = view.findViewById(R.id.body);
        // The cast of the passed view to LinearLayout, just above, runs after frame, cover and
        // avatar are found, so a view of another type fails with a ClassCastException only once
        // those three lookups have passed.
        if (body == null) {
            index = R.id.body;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind badge: RoundImageView
        final RoundImageView badge = view.findViewById(R.id.badge);
        if (badge == null) {
            index = R.id.badge;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind list: RecyclerView
        final RecyclerView list = view.findViewById(R.id.list);
        if (list == null) {
            index = R.id.list;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind title: StretchTextView
        final StretchTextView title = view.findViewById(R.id.name);
        // findViewById returns the view typed by the assignment, so a view of a class other than
        // StretchTextView under the name ID fails with a ClassCastException rather than at this
        // null check.
        if (title == null) {
            index = R.id.name;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind author: TextView
        final TextView author = view.findViewById(R.id.author);
        if (author == null) {
            index = R.id.author;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind date: TextView
        final TextView date = view.findViewById(R.id.date);
        if (date == null) {
            index = R.id.date;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind likes: TextView
        final TextView likes = view.findViewById(R.id.likes);
        if (likes == null) {
            index = R.id.likes;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind views: TextView
        final TextView views = view.findViewById(R.id.views);
        if (views == null) {
            index = R.id.views;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // Bind summary: TextView
        final TextView summary = view.findViewById(R.id.desc);
        if (summary == null) {
            index = R.id.desc;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(index));
        }
        // header is passed twice, as the root and as the header argument, so root and header refer
        // to the same LinearLayout; the other arguments follow the constructor's parameter order.
        return new DetailBinding(header, frame, cover, avatar, header, body, badge, list, title, author, date, likes, views, summary);
    }
}
