/*
 * Contract for job features: showing and caching a job list, applying, searching, and asking for a
 * job's locations.
 */
package id.go.cyrano.recruitment.presenter;

import id.go.cyrano.recruitment.network.model.JobResponse;

import java.util.ArrayList;

public interface JobPresenter {

    void showAndUpdateJob(int result, ArrayList<JobResponse> response);

    void applyJob(JobResponse job, String caller);

    void searchJob(String caller);

    void location(String jobId);
}
