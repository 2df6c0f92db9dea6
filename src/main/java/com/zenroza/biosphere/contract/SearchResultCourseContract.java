/*
 * An empty pair built on PagesContract rather than BasicsMVPContract; all paging members are
 * inherited.
 */
package com.zenroza.biosphere.contract;

import com.zenroza.base.contract.PagesContract;

public interface SearchResultCourseContract {
  interface View extends PagesContract.View{

  }
  interface Presenter extends PagesContract.Presenter<View>{

  }
}
