package id.go.cyrano.recruitment.interactor;

import id.go.cyrano.recruitment.network.model.request.ApplyRequest;

/**
 * Job actions: search, location lookup and applying with a caller tag.
 */
public interface JobInteractor {
    void searchJob(String keyword);
    void showLocation(String caller, String title);
    void applyJob(ApplyRequest applyRequest, String caller);
}
