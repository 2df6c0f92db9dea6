/*
 * Contract for filing a report. addReport takes a type, an id and a parent id as text, and the
 * view hears back through sendReportSuccess.
 */
package com.zenroza.biosphere.contract.common;

import com.zenroza.base.contract.BasicsMVPContract;

public interface ReportContract {

    interface Presenter extends BasicsMVPContract.Presenter<ReportContract.View>{

        void addReport(Integer type, Integer id, String parentId);
    }

    interface View extends BasicsMVPContract.View{

        void sendReportSuccess();

    }
}
