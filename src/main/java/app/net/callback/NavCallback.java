/*
 * Reports a move to the next or previous page with its number.
 */
package app.net.callback;

public interface NavCallback {
    void onNext(int pageNumber);
    void onPrevious(int pageNumber);
}
