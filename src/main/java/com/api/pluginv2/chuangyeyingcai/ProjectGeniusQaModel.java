/*
 * Row of project_genius_qa parsed by isGanxingqu, whose selected columns fill every field except
 * update_time and create_time. Only the size of the list is used.
 */
package com.api.pluginv2.chuangyeyingcai;

import java.io.Serializable;

public class ProjectGeniusQaModel implements Serializable {

    private static final long serialVersionUID = -1321867535984326039L;

    public String ids;
    public String title;
    public String mark;
    public String isreply;
    public String isvalid;
    public String user_id;
    public String from_id;
    public String update_time;
    public String create_time;

}
