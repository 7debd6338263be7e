package app.base.network.repository;

/**
 * Base of the repositories, each of which wraps one Retrofit service.
 */
public abstract class BaseRepository {
}
