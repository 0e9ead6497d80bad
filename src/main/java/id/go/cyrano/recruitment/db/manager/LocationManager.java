/*
 * Starts lookups of PropinsiDao, KabupatenDao and KecamatanDao rows by creating a new LoadLocation
 * for each call and executing it with the context, the DAO class and the Handler given at
 * construction. getPropinsiList executes with no argument; each other method passes a WHERE
 * fragment built from its int id, filtering on id, kd_prop or kd_kab.
 */
package id.go.cyrano.recruitment.db.manager;

import android.content.Context;
import android.os.Handler;

import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.service.LoadLocation;

public class LocationManager extends MasterManager {
    /**
     * Handed unchanged to every LoadLocation this manager creates.
     */
    private Handler handler;

    public LocationManager(Context context, Handler handler) {
        super(context);
        this.handler = handler;
    }

    public void getPropinsiList(){
        new LoadLocation(getContext(), handler, PropinsiDao.class).execute();
    }

    public void getPropinsi(int id){
        // Example: getPropinsi(12) passes " WHERE id = 12", with the id appended unquoted after a
        // leading space.
        new LoadLocation(getContext(), handler, PropinsiDao.class).execute(" WHERE id = "+id);
    }

    public void getKabupatens(int propinsiId){
        new LoadLocation(getContext(), handler, KabupatenDao.class).execute(" WHERE kd_prop = "+propinsiId);
    }

    public void getKabupaten(int kabupatenId){
        new LoadLocation(getContext(), handler, KabupatenDao.class).execute(" WHERE id = "+kabupatenId);
    }

    public void getKecamatans(int kabupatenId){
        new LoadLocation(getContext(), handler, KecamatanDao.class).execute(" WHERE kd_kab = "+kabupatenId);
    }

    public void getKecamatan(int kecamatanId){
        new LoadLocation(getContext(), handler, KecamatanDao.class).execute(" WHERE id = "+kecamatanId);
    }

}
