/*
 * Holds one feed post: ids for the author and the post, an image, a media type and URL, text and
 * title, counts for likes, comments, bookmarks, live viewers and shares, the viewer's like and
 * bookmark flags, and a creation time. Each value sits in a private field behind a getter and a
 * setter. The setters for the counts, the two flags, the media URL, text, title and timestamp
 * store the value and then call notifyPropertyChanged with a fixed numeric id. The setters for the
 * ids, image and media type store the value without notifying.
 */
package app.data.model;

import java.util.Date;

public final class FeedItem extends q.l.a {

    private long id;
    private String userId;
    private String feedId;
    private String image;
    /**
     * Boxed, so setMediaType may store null. It starts at 0, so a fresh item reads 0 until it is
     * set.
     */
    private Integer mediaType = 0;
    private String mediaUrl;
    private String text;
    private String title;
    /**
     * Counts are stored exactly as given, with no bounds check, so a negative count is kept as is.
     */
    private long likeCount;
    private long commentCount;
    private long bookmarkCount;
    private long livePeopleCount;
    private long shareCount;
    private boolean hasLiked;
    private boolean hasBookmarked;
    /**
     * Starts at the time the object is built, so a fresh item already has a timestamp before any
     * setter runs.
     */
    private Date createTimestamp = new Date();

    public final long getBookmarkCount() {
        return bookmarkCount;
    }

    public final long getCommentCount() {
        return commentCount;
    }

    public final Date getCreateTimestamp() {
        return createTimestamp;
    }

    public final String getFeedId() {
        return feedId;
    }

    public final boolean getHasBookmarked() {
        return hasBookmarked;
    }

    public final boolean getHasLiked() {
        return hasLiked;
    }

    public final long getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final long getLikeCount() {
        return likeCount;
    }

    public final long getLivePeopleCount() {
        return livePeopleCount;
    }

    public final Integer getMediaType() {
        return mediaType;
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    public final long getShareCount() {
        return shareCount;
    }

    public final String getText() {
        return text;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setBookmarkCount(long bookmarkCount) {
        this.bookmarkCount = bookmarkCount;
        // Each notifying setter stores the value before it notifies, so a listener that reacts to
        // the id already reads the new value through the getter.
        notifyPropertyChanged(1);
    }

    public final void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(4);
    }

    public final void setCreateTimestamp(Date value) {
        y.q.c.h.e(value, "value");
        this.createTimestamp = value;
        notifyPropertyChanged(6);
    }

    public final void setFeedId(String feedId) {
        // Unlike the count and text setters, this one sends no change id, so changing only feedId
        // raises no notification.
        this.feedId = feedId;
    }

    public final void setHasBookmarked(boolean hasBookmarked) {
        this.hasBookmarked = hasBookmarked;
        notifyPropertyChanged(8);
    }

    public final void setHasLiked(boolean hasLiked) {
        this.hasLiked = hasLiked;
        notifyPropertyChanged(9);
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLikeCount(long likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(10);
    }

    public final void setLivePeopleCount(long livePeopleCount) {
        this.livePeopleCount = livePeopleCount;
        notifyPropertyChanged(11);
    }

    public final void setMediaType(Integer mediaType) {
        // Changing the media type sends no notification, but setMediaUrl does. Code that changes
        // both should call setMediaUrl second if it relies on that notification to see both
        // values.
        this.mediaType = mediaType;
    }

    public final void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        notifyPropertyChanged(12);
    }

    public final void setShareCount(long shareCount) {
        this.shareCount = shareCount;
        notifyPropertyChanged(16);
    }

    public final void setText(String text) {
        this.text = text;
        notifyPropertyChanged(18);
    }

    public final void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(20);
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
