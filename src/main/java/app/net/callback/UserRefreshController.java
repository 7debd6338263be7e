package app.net.callback;

/** Reloads the signed-in user. */
public interface UserRefreshController {
    /**
     * UserViewModelImpl reloads the user and keeps the tokens the user had.
     */
    void refresh();
}
