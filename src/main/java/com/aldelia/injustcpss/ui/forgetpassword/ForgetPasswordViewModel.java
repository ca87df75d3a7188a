package com.aldelia.injustcpss.ui.forgetpassword;

import h.q.r_2;
import h.q.z;
import i.g.a.z.forgetpassword.ForgetPasswordFormState;
import repository.SearchHolder;

/** Password recovery: the e-mail form's state and the server's answer (its description). */
public class ForgetPasswordViewModel extends z {

    public SearchHolder repository;
    public r_2<ForgetPasswordFormState> formState = new r_2<>();
    public r_2<String> sent = new r_2<>();

    public ForgetPasswordViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void onForgetPasswordSuccess(String desc) {
        sent.h(desc);
    }

    public void onForgetPasswordError(Throwable error) {
        sent.h(null);
    }
}
