package com.aldelia.injustcpss.ui.chatmessage;

import repository.ServiceHolder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 *
 * this ViewModel use to Handle all data that is related to an activity's UI
 * in lifecycle-aware manner.
 *
 */
public class ChatViewModel extends ViewModel {

	public MutableLiveData<String> result = new MutableLiveData<>();

	public ServiceHolder repository;

	public ChatViewModel(ServiceHolder repository) {
		this.repository = repository;
	}

	public void handleResponse(String response) {
		boolean _result = false;
		// Only the exact response "400" posts "OK". Anything else, null included, posts "Failed".
		if (response != null && response.equals("400")) {
			_result = true;
		}
		if (_result) {
			result.setValue("OK");
		} else {
			result.setValue("Failed");
		}
	}
	
	public void handleError(Throwable t) {
		result.setValue("Error");
	}
}
