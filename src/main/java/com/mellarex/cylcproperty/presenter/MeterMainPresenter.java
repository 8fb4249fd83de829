/*
 * Holds an IMeterMainView but starts no requests, so clear has nothing to cancel.
 */
package com.mellarex.cylcproperty.presenter;

import com.mellarex.cylcproperty.base.IBasePresenter;
import com.mellarex.cylcproperty.view.IMeterMainView;

public class MeterMainPresenter implements IBasePresenter {

	private IMeterMainView mView;
	
	public MeterMainPresenter(IMeterMainView mView) {
		this.mView = mView; 
	}
	
	@Override
	public void clear() {
		
	}
}
