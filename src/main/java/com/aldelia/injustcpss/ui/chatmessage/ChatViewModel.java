package com.aldelia.injustcpss.ui.chatmessage;

import repository.ServiceHolder;

import h.q.r_2;
import h.q.z;

/**
 *
 * this ViewModel use to Handle all data that is related to an activity's UI
 * in lifecycle-aware manner.
 *
 */
public class ChatViewModel extends z {

	public r_2<String> result = new r_2<>();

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
			result.h("OK");
		} else {
			result.h("Failed");
		}
	}
	
	public void handleError(Throwable t) {
		result.h("Error");
	}
}
