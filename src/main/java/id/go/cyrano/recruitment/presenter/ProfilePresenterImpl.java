/*
 * Drives the profile screen: it reads the stored profile and its region entries into the view,
 * then asks the interactor for five record lists and the identity-card correspondence, all
 * answered through listener callbacks on this same object. Save requests go to the interactor with
 * this presenter as listener, and each form's outcome is reported to the view as true or false.
 * Correspondence data triggers location lookups whose results arrive as handler messages and
 * either select one region or fill a picker. view and interactor are shared by every callback and
 * become null after onDestroy.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;
import android.os.Message;
import android.util.Pair;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import id.go.cyrano.recruitment.db.manager.LocationManager;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.interactor.ProfileInteractor;
import id.go.cyrano.recruitment.interactor.ProfileInteractorImpl;
import id.go.cyrano.recruitment.model.GlobalModel;
import id.go.cyrano.recruitment.util.Constants;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.view.ProfileView;

import java.util.ArrayList;

/**
 * The presenter implements every interactor listener itself, so each interactor call passes this
 * and the results come back to the methods below.
 */
public class ProfilePresenterImpl extends BasePresenter implements ProfilePresenter, ProfileInteractor.LoadCorrespondence, ProfileInteractor.SaveQuickInfoListener, ProfileInteractor.SavePersonalDataListener,
        ProfileInteractor.SaveKtpDataListener, ProfileInteractor.LoadEducation, ProfileInteractor.LoadExperience, ProfileInteractor.LoadAchievement, ProfileInteractor.LoadAward, ProfileInteractor.LoadCertificate {

    private ProfileView view;
    private ProfileInteractor interactor;

    public ProfilePresenterImpl(Context context, ProfileView view) {
        super(context);
        this.view = view;
        // One interactor serves all loads and saves for the presenter's lifetime.
        interactor = new ProfileInteractorImpl(context);
    }

    @Override
    public void loadProfile(ProfileDao profileDao) {
        // A null argument does nothing; otherwise its NIK is the key for reading the stored
        // profile row.
        if (profileDao != null) {
            MasterManager<ProfileDao> manager = new MasterManager<>(getContext());
            ProfileDao profile = manager.load(ProfileDao.class, new Pair<>("nik", profileDao.getNik()));
            view.setNik(profile.getNik());
            view.setName(profile.getFullname());
            view.setAddress(profile.getAddress());
            view.setEmail(profile.getEmail());
            view.setPhone(profile.getPhone());
            view.setPob(profile.getPob());
            view.setDob(profile.getDob());
            MasterManager<PropinsiDao> propinsiDaoMasterManager = new MasterManager<>(getContext());
            // The profile's region values are passed to load to fetch the full region entries that
            // the view shows.
            view.setPropinsi(propinsiDaoMasterManager.load(PropinsiDao.class, profile.getPropinsi()));
            MasterManager<KabupatenDao> kabupatenDaoMasterManager = new MasterManager<>(getContext());
            view.setKabupaten(kabupatenDaoMasterManager.load(KabupatenDao.class, profile.getKabupaten()));
            MasterManager<KecamatanDao> kecamatanDaoMasterManager = new MasterManager<>(getContext());
            view.setKecamatan(kecamatanDaoMasterManager.load(KecamatanDao.class, profile.getKecamatan()));
            view.setPhotoIdentitas(profile.getFotoKtp(), profile.getFotoIjasah(), profile.getKetDomisili());
            // Gender, nationality and marital status each go to the view as a GlobalModel tagged
            // with its type.
            view.setGender(new GlobalModel(profile.getGender(), GlobalModel.Type.GENDER));
            view.setNationality(new GlobalModel(profile.getNationality(), GlobalModel.Type.NATIONALITY));
            view.setMarital(new GlobalModel(profile.getMaritalStatus(), GlobalModel.Type.MARITAL));

            // The five lists and the correspondence are requested one after another; each reports
            // back through its own success method below rather than returning a value.
            interactor.loadEducationList(this);
            interactor.loadExperienceList(this);
            interactor.loadAchievementList(this);
            interactor.loadAwardList(this);
            interactor.loadCertificateList(this);

            interactor.loadCorrespondence(this);

            // A username already stored is kept; the profile's full name is stored only when none
            // is set.
            if(PreferenceUtil.getInstance(getContext()).currentUsername() == null) {
                PreferenceUtil.getInstance(getContext()).setCurrentUsername(profile.getFullname());
            }

            // A null name or NIK is logged as "-" in the analytics event.
            Answers.getInstance().logCustom(new CustomEvent("User Open Profile")
                    .putCustomAttribute("Username", profile.getFullname() != null ? profile.getFullname() : "-")
                    .putCustomAttribute("NIK", profile.getNik() != null ? profile.getNik() : "-"));
        }
    }

    @Override
    public void loadEducation() {
        // Reloads a single list, whose answer arrives in loadEducationSuccess; the four methods
        // below work the same way for their own lists.
        interactor.loadEducationList(this);
    }

    @Override
    public void loadExperience() {
        interactor.loadExperienceList(this);
    }

    @Override
    public void loadAchievement() {
        interactor.loadAchievementList(this);
    }

    @Override
    public void loadAward() {
        interactor.loadAwardList(this);
    }

    @Override
    public void loadCertification() {
        interactor.loadCertificateList(this);
    }

    @Override
    public void saveQuickProfile(String name, String email, String phone, String address, PropinsiDao propinsi, KabupatenDao kabupaten, KecamatanDao kecamatan) {
        // saveQuickInfoSuccess and the QUICK_INFO branch of loadFailed turn the outcome into
        // saveQuickInfoFinished with true or false.
        interactor.saveQuickInfo(name, email, phone, address, propinsi, kabupaten, kecamatan, this);
    }

    @Override
    public void savePersonalData(String address, String pob) {
        interactor.savePersonalData(address, pob, this);
    }

    @Override
    public void saveKtpData(String address, String dob, String gender, String nationality, String marital, PropinsiDao propinsi, KabupatenDao kabupaten,
                            KecamatanDao kecamatan) {
        interactor.saveKtpData(address, dob, gender, nationality, marital, propinsi, kabupaten, kecamatan, this);
    }

    @Override
    public void savePhotoKtp(String ktp) {
        interactor.savePhotoKtp(ktp, this);
    }

    @Override
    public void savePhotoIjazah(String photo) {
        interactor.savePhotoIjazah(photo, this);
    }

    @Override
    public void saveKetDomisili(String ketDomisili) {
        // The domicile letter goes through the interactor's savePhotoDomisili, the same kind of
        // call as the two photo saves above.
        interactor.savePhotoDomisili(ketDomisili, this);
    }

    @Override
    public void onDestroy() {
        // After this, view is null, so no callback may reach this presenter once it is destroyed.
        view = null;
        interactor = null;
    }

    @Override
    public void loadCorrespondenceSuccess(CorrespondenceDao model) {
        // The KTP address goes to the view at once; the regions are fetched by a LocationManager
        // that is given this presenter, and the results are handled in handleMessage.
        view.setKtpAddress(model.getKtpAddress());
        LocationManager locationManager = new LocationManager(getContext(), this);
        // Six lookups: the full province list, the kabupaten list for the KTP province and the
        // kecamatan list for the KTP kabupaten to fill the pickers, then the three single KTP
        // entries to select.
        locationManager.getPropinsiList();
        locationManager.getKabupatens(model.getKtpPropinsi());
        locationManager.getKecamatans(model.getKtpKabupaten());
        locationManager.getPropinsi(model.getKtpPropinsi());
        locationManager.getKabupaten(model.getKtpKabupaten());
        locationManager.getKecamatan(model.getKtpKecamatan());
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // LOAD_LOCATION result; arg1 0 = propinsi, 1 = kabupaten, 2 = kecamatan
        if (msg.what == Constants.MESSAGE_WHAT.LOAD_LOCATION) {
            if (msg.arg1 == 0) {
                ArrayList<PropinsiDao> propinsis = (ArrayList<PropinsiDao>) msg.obj;
                // A one-item list is taken as the chosen KTP entry and any other size fills the
                // picker, e.g. a list of 1 province calls setKtpPropinsi while a list of 34 calls
                // setPropinsiAdapter; the kabupaten and kecamatan branches follow the same rule.
                if (propinsis.size() == 1) {
                    view.setKtpPropinsi(propinsis.get(0));
                } else {
                    view.setPropinsiAdapter(propinsis);
                }
            } else if (msg.arg1 == 1) {
                ArrayList<KabupatenDao> kabupatens = (ArrayList<KabupatenDao>) msg.obj;
                if (kabupatens.size() == 1) {
                    view.setKtpKabupaten(kabupatens.get(0));
                } else {
                    view.setKabupatenAdapter(kabupatens);
                }
            } else if (msg.arg1 == 2) {
                ArrayList<KecamatanDao> kecamatans = (ArrayList<KecamatanDao>) msg.obj;
                if (kecamatans.size() == 1) {
                    view.setKtpKecamatan(kecamatans.get(0));
                } else {
                    view.setKecamatanAdapter(kecamatans);
                }
            }
        }
    }

    @Override
    public void loadFailed(int action, String message) {
        // Only the three form save types are mapped to a false result; any other action value
        // leaves the view untouched, and the message text is not shown.
        if (action == ProfileInteractor.FailedType.QUICK_INFO) {
            view.saveQuickInfoFinished(false);
        } else if (action == ProfileInteractor.FailedType.PERSONAL_DATA) {
            view.savePersonalDataFinished(false);
        } else if (action == ProfileInteractor.FailedType.KTP_DATA) {
            view.saveKtpDataFinished(false);
        }
    }

    @Override
    public void saveQuickInfoSuccess() {
        view.saveQuickInfoFinished(true);
    }

    @Override
    public void savePersonalDataSuccess() {
        view.savePersonalDataFinished(true);
    }

    @Override
    public void saveKtpDataSucccess() {
        view.saveKtpDataFinished(true);
    }

    @Override
    public void loadEducationSuccess(ArrayList<EducationDao> educations) {
        // An empty list switches the view to its empty state instead of showing a blank list; the
        // four success methods below do the same for their lists.
        if(educations.isEmpty()) {
            view.showEducationEmpty();
        } else {
            view.showEducationList(educations);
        }
    }

    @Override
    public void loadExperienceSuccess(ArrayList<ExperienceDao> experiences) {
        if(experiences.isEmpty()) {
            view.showExperienceEmpty();
        } else {
            view.showExperienceList(experiences);
        }
    }

    @Override
    public void loadAchievementSuccess(ArrayList<AchievementDao> achievements) {
        if(achievements.isEmpty()) {
            view.showAchievementEmpty();
        } else {
            view.showAchievementList(achievements);
        }
    }

    @Override
    public void loadAwardSuccess(ArrayList<AwardDao> awards) {
        if(awards.isEmpty()) {
            view.showAwardEmpty();
        } else {
            view.showAwardList(awards);
        }
    }

    @Override
    public void loadCertificateSuccess(ArrayList<CertificationDao> certificates) {
        if(certificates.isEmpty()) {
            view.showCertificationEmpty();
        } else {
            view.showCertificationList(certificates);
        }
    }
}
