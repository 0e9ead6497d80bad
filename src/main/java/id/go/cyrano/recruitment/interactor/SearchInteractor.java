/*
 * Declares an online search from a ProfileResponse, with a listener that receives a ProfileDao on
 * success or an error message on failure.
 */
package id.go.cyrano.recruitment.interactor;

import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.network.model.ProfileResponse;

public interface SearchInteractor {

    void onOnlineSearch(ProfileResponse profile);

    interface SearchListener {
        void onSearchSuccess(ProfileDao profile);

        void onSearchFailed(String errorMessage);
    }
}
