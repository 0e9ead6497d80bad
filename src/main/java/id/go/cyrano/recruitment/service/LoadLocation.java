/*
 * Loads all rows of one location class on a background thread through MasterManager.loadRaw and
 * sends them to a Handler as a LOAD_LOCATION message. The Handler tells the level apart by arg1: 0
 * for PropinsiDao, 1 for KabupatenDao, 2 for KecamatanDao. The optional first execute argument is
 * passed to loadRaw; a null array, an empty array or a null first element all become an empty
 * string. The message is sent from onPostExecute, on the main thread.
 */
package id.go.cyrano.recruitment.service;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import id.go.cyrano.recruitment.db.DatabaseObject;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.util.Constants;

import java.util.ArrayList;

public class LoadLocation extends AsyncTask<String,Void,ArrayList<DatabaseObject>>{

    private Context context;
    private final Handler handler;
    /**
     * Fixed at construction; it chooses both the table that is read and the arg1 code of the
     * result message.
     */
    private Class clazz;

    public LoadLocation(Context context, Handler handler, Class clazz) {
        this.context = context;
        this.handler = handler;
        this.clazz = clazz;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected ArrayList<DatabaseObject> doInBackground(String... params) {
        MasterManager manager = new MasterManager<>(context);
        if (params==null) return manager.loadRaw(clazz,"");
        else if (params.length==0||params[0]==null) return manager.loadRaw(clazz,"");
        return manager.loadRaw(clazz,params[0]);
    }

    @Override
    protected void onPostExecute(ArrayList<DatabaseObject> locations) {
        super.onPostExecute(locations);
        // Message.obtain reuses a pooled message, so the fields set below are all the receiver
        // should rely on.
        Message message = Message.obtain();
        message.what = Constants.MESSAGE_WHAT.LOAD_LOCATION;
        if (clazz.equals(PropinsiDao.class)) {
            message.arg1 = 0;
        } else if (clazz.equals(KabupatenDao.class)) {
            message.arg1 = 1;
        }
        else if (clazz.equals(KecamatanDao.class)) {
            message.arg1 = 2;
        }

        // The loaded list travels in obj; the receiving Handler must cast it back to
        // ArrayList<DatabaseObject>.
        message.obj = locations;
        handler.sendMessage(message);
    }


}
