/*
 * Contract for job search, job location lookup and applying to a job, each tagged by caller.
 */
package id.go.cyrano.recruitment.interactor;

import id.go.cyrano.recruitment.network.model.request.ApplyRequest;

public interface JobInteractor {
    void searchJob(String caller);
    void showLocation(String jobId, String caller);
    void applyJob(ApplyRequest applyRequest, String caller);
}
