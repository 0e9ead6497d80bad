/*
 * Caches the signed-in user's apply history and shows it. requestJobHistory hands the request to
 * an interactor built with the web-service listener. showHistory takes a result code and a list,
 * replaces the user's stored rows when the call succeeded with data, and always gives the view
 * whatever is stored for the user. After onDestroy the view and interactor are null, so neither
 * method may be called again.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;

import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.ApplyHistoryDao;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.interactor.ApplyHistoryInteractor;
import id.go.cyrano.recruitment.interactor.JobHistoryInteractorImpl;
import id.go.cyrano.recruitment.model.ApplyHistory;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.view.ApplyHistoryView;

import java.util.ArrayList;

public class ApplyHistoryPresenterImpl extends BasePresenter implements JobHistoryPresenter {
    private ApplyHistoryView view;
    private ApplyHistoryInteractor interactor;

    public ApplyHistoryPresenterImpl(Context context, ApplyHistoryView view, WebServiceFragment.WebServiceListener listener) {
        super(context);
        this.view = view;
        interactor = new JobHistoryInteractorImpl(context, listener);
    }

    @Override
    public void onDestroy() {
        view = null;
        interactor = null;
    }

    @Override
    public void requestJobHistory(String caller) {
        interactor.requestJobHistory(caller);
    }

    @Override
    public void showHistory(int resultCode, ArrayList<ApplyHistory> response) {
        if (resultCode == WebServiceFragment.RESULT_SUCCESS) {
            if (response != null && !response.isEmpty()) {
                ArrayList<ApplyHistoryDao> jobHistoryList = new ArrayList<>();
                for (ApplyHistory jh : response) {
                    ApplyHistoryDao dao = new ApplyHistoryDao();
                    dao.setApplyDate(jh.getApplyDate());
                    // The flag is stored as an int: true becomes 1, false becomes 0.
                    dao.setBaseOnLocation(jh.getBaseOnLocation() ? 1 : 0);
                    dao.setJobPosition(jh.getJobPosition());
                    dao.setJobTitle(jh.getJobTitle());
                    dao.setKdProp(jh.getKdProp());
                    dao.setKdKec(jh.getKdKec());
                    dao.setKdKab(jh.getKdKab());
                    dao.setNmProp(jh.getNmProp());
                    dao.setNmKab(jh.getNmKab());
                    dao.setNmKec(jh.getNmKec());
                    dao.setStatus(jh.getStatus());
                    // Each row is tagged with the NIK of the current user from preferences.
                    dao.setNik(PreferenceUtil.getInstance(getContext()).currentUser());
                    dao.setApplyDateText(jh.getApplyDateText());
                    jobHistoryList.add(dao);
                }
                MasterManager<ApplyHistoryDao> manager = new MasterManager<>(getContext());
                // The delete runs before the bulk insert, so a fresh list replaces the stored one
                // instead of being added to it.
                manager.deleteByNik(ApplyHistoryDao.class);
                manager.insertBulkProgram(jobHistoryList);
            }
        }
        MasterManager<ApplyHistoryDao> manager = new MasterManager<>(getContext());
        view.applyHistoryList(manager.loadAllByNik(ApplyHistoryDao.class));

    }

}
