package app.net.callback;

/**
 * Loads a page of a recommend section: the section's id, the page and the page size.
 */
public interface PlayCallback {
    void loadPage(String sectionId, int page, int pageSize);
}
