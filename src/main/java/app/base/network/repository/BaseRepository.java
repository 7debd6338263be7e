package app.base.network.repository;

import app.base.mvvm.DataModel;

/**
 * Base of the repositories, each of which wraps one Retrofit service.
 */
public abstract class BaseRepository implements DataModel {
}
