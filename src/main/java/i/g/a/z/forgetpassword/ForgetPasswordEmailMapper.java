/*
 * Turns a status response into a string: the description when status equals "OK", otherwise an
 * empty string. For example, status "ERROR" yields "", as does a null response.
 */
package i.g.a.z.forgetpassword;

import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordViewModel;

import app.data.response.SerializableStatusResponse;

import io.reactivex.rxjava3.functions.Function;

public class ForgetPasswordEmailMapper implements Function {
    @Override
    public Object apply(Object data){
        SerializableStatusResponse response = (SerializableStatusResponse) data;
        return (response != null && response.status.equals("OK")) ? response.description : "";
    }
    public ForgetPasswordEmailMapper(ForgetPasswordViewModel viewModel){ }
}
