/*
 * Callback through which a screen receives the user's application history records.
 */
package id.go.cyrano.recruitment.view;

import id.go.cyrano.recruitment.db.model.ApplyHistoryDao;

import java.util.ArrayList;

public interface ApplyHistoryView {
    void applyHistoryList(ArrayList<ApplyHistoryDao> item);
}
