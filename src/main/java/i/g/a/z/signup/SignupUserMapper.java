/*
 * Extracts the result field from a UserResponse, which the caller treats as a User. A null
 * response yields null.
 */
package i.g.a.z.signup;

import com.aldelia.injustcpss.ui.signup.SignupViewModel;

import app.data.response.UserResponse;

import io.reactivex.rxjava3.functions.Function;

public class SignupUserMapper implements Function {
    @Override
    public Object apply(Object data){
        UserResponse response = (UserResponse) data;
        return (response != null) ? response.result : null;
    }
    public SignupUserMapper(SignupViewModel viewModel){ }
}
