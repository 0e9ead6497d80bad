/*
 * Validates the sign-up form, builds a RegisterModel and hands it to the interactor for the online
 * request. The server reply comes back through registerSuccess, which stores the profile and
 * correspondence rows, records the current user and opens the home screen. Failures reach the view
 * through onRegisterFailed, and view and interactor are released in onDestroy.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.activity.HomeActivity;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.interactor.RegisterInteractor;
import id.go.cyrano.recruitment.interactor.RegisterInteractorImpl;
import id.go.cyrano.recruitment.model.Kabupaten;
import id.go.cyrano.recruitment.model.Kecamatan;
import id.go.cyrano.recruitment.model.NotifSecretModel;
import id.go.cyrano.recruitment.model.Propinsi;
import id.go.cyrano.recruitment.model.RegisterModel;
import id.go.cyrano.recruitment.network.model.ProfileDetailResponse;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.view.RegisterView;

public class RegisterPresenterImpl extends BasePresenter implements RegisterPresenter {

    /**
     * Intent extra key under which the stored profile is passed to HomeActivity; the receiving
     * side must read the same key.
     */
    public static final String EXTRA_PROFILE = "id.go.cyrano.recruitment.ExtraProfile";

    private RegisterView view;
    private RegisterInteractor interactor;

    public RegisterPresenterImpl(Context context, RegisterView registerView) {
        super(context);
        this.view = registerView;
        this.interactor = new RegisterInteractorImpl(context);
    }

    @Override
    public void onDestroy() {
        view = null;
        interactor = null;
    }

    @Override
    public void register(String nik, String pin, String fullname, String email, String phone, PropinsiDao propinsi, KabupatenDao kabupaten, KecamatanDao kecamatan, String address) {
        // Checks run in a fixed order and only the first failing one is reported, so at most one
        // field shows an error per call.
        if (!isFilledField(nik)) {
            view.nikError(getContext().getString(R.string.hint_empty, getContext().getString(R.string.hint_nik)));
        } else if (!isFilledField(pin)) {
            view.pinError(getContext().getString(R.string.hint_empty, getContext().getString(R.string.hint_pin)));
        } else if (!isFilledField(fullname)) {
            view.nameError(getContext().getString(R.string.hint_empty, getContext().getString(R.string.hint_fullname)));
        } else if (!isFilledField(email)) {
            view.emailError(getContext().getString(R.string.hint_empty, getContext().getString(R.string.hint_email)));
        } else if (!isFilledField(phone)) {
            view.phoneNumberError(getContext().getString(R.string.hint_empty, getContext().getString(R.string.hint_phone_number)));
        } else if (propinsi == null) {
            view.propinsiError(getContext().getString(R.string.hint_empty, getContext().getString(R.string.hint_province)));
        } else if (kabupaten == null) {
            view.kabupatenError(getContext().getString(R.string.hint_empty, getContext().getString(R.string.hint_kabupaten)));
        } else if (kecamatan == null) {
            view.kecamatanError(getContext().getString(R.string.hint_empty, getContext().getString(R.string.hint_kecamatan)));
        } else if (!isFilledField(address)) {
            view.addressError(getContext().getString(R.string.hint_empty, getContext().getString(R.string.hint_address)));
        } else if (nik.length() != 16) {
            view.nikError(getContext().getString(R.string.hint_invalid, getContext().getString(R.string.hint_nik)));
        } else if (pin.length() != 6) {
            view.pinError(getContext().getString(R.string.hint_invalid, getContext().getString(R.string.hint_pin)));
        } else {
            RegisterModel model = new RegisterModel();
            model.setNik(nik);
            model.setPin(pin);
            model.setFullname(fullname);
            model.setEmail(email);
            model.setPhone(phone);
            model.setAddress(address);
            // Region entries are copied into plain Propinsi, Kabupaten and Kecamatan objects
            // holding only id and name.
            model.setPropinsi(new Propinsi(propinsi.getId(), propinsi.getName()));
            model.setKabupaten(new Kabupaten(kabupaten.getId(), kabupaten.getName()));
            model.setKecamatan(new Kecamatan(kecamatan.getId(), kecamatan.getName()));
            // The notification secret falls back to an empty string when none is stored, so the
            // model always carries a non-null value paired with the NIK.
            model.setNotif(new NotifSecretModel(nik, PreferenceUtil.getInstance(getContext()).getFirebaseSecret() != null ? PreferenceUtil.getInstance(getContext()).getFirebaseSecret() : ""));
            view.registerFailed(null);
            interactor.onOnlineRegister(model);
        }
    }

    @Override
    public void registerSuccess(ProfileDetailResponse response) {
        MasterManager<ProfileDao> manager = new MasterManager<>(getContext());
        // The profile row is inserted before the current user and username are set, and the
        // correspondence row follows, so both rows exist locally before the home screen opens.
        manager.insert(response.toProfileDao());
        PreferenceUtil.getInstance(getContext()).setCurrentUser(response.getNik());
        PreferenceUtil.getInstance(getContext()).setCurrentUsername(response.getFullname());

        MasterManager<CorrespondenceDao> correspondenceDaoMasterManager = new MasterManager<>(getContext());
        correspondenceDaoMasterManager.insert(response.toCorrespondenceDao());

        // The profile passed on is read back from storage by NIK rather than taken straight from
        // the reply.
        ProfileDao profile = manager.load(ProfileDao.class, new Pair<>("nik", response.getNik()));
        onRegisterSuccess(profile);
    }

    public void onRegisterSuccess(ProfileDao model) {
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra(EXTRA_PROFILE, model);
        // Starts from the presenter's context; no finish call is made here.
        getContext().startActivity(intent);
    }

    public void onRegisterFailed(String message) {
        view.registerFailed(message);
    }
}
