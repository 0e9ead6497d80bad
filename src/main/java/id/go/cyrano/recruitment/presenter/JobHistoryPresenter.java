/*
 * Contract for asking for a user's apply history and for delivering the result code and list back.
 */
package id.go.cyrano.recruitment.presenter;

import id.go.cyrano.recruitment.model.ApplyHistory;

import java.util.ArrayList;

public interface JobHistoryPresenter {

    void requestJobHistory(String caller);

    void showHistory(int resultCode, ArrayList<ApplyHistory> response);


}
