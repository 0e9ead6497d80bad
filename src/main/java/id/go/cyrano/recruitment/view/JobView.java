/*
 * Callbacks that deliver job listings, signal a missing KTP or ijazah, and expose the fragment
 * tag.
 */
package id.go.cyrano.recruitment.view;

import id.go.cyrano.recruitment.db.model.JobDao;

import java.util.ArrayList;

public interface JobView {

    void jobList(ArrayList<JobDao> item);

    void emptyKTPAndIjazah();

    String getFragmentTag();

}
