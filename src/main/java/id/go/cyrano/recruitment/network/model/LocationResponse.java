/*
 * Names the BaseResponse shape that carries a list of PropinsiModel entries, the same shape
 * jobLocation returns, and passes code, data and message to the parent.
 */
package id.go.cyrano.recruitment.network.model;

import id.go.cyrano.recruitment.model.PropinsiModel;

import java.util.ArrayList;

public class LocationResponse extends BaseResponse<ArrayList<PropinsiModel>> {
    public LocationResponse(int code, ArrayList<PropinsiModel> data, String message) {
        super(code, data, message);
    }
}
