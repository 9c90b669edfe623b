package com.api.pluginv2.article;

import java.io.Serializable;
import java.util.List;

public class ArticleItemModel implements Serializable{
	private static final long serialVersionUID = 1L;
	public String ids;// 数据主键
	public String title;// 标题
	public String content;// 数据正文
	public String create_time;// 创建时间
	public String time;
	public String area_id;// 项目所在地区；查询 yf_syzd_area
	public String user_id;// 创建人ID
	public String spjg_id;// 项目所属服务机构ID
	/**
	 * sc_num, hf_num and dz_num are boxed Longs and may be null, so unboxing them unchecked
	 * throws.
	 */
	public Long sc_num;// 收藏数
	/**
	 * A primitive int, so it defaults to 0 (not collected) when never set.
	 */
	public int sc;// 是否收藏：1=已收藏；0=未收藏；
	public Long hf_num;// 回复数
	public Long dz_num;// 点赞数
	public String pic1;// 封面；关联fh_picture【正文里用cw_img】
	public String pic1_ly;
	public String dj_num;
	public String industry_category;// 项目所属行业；查询 yf_syzd_certsort
	public String start_time;// 项目申报开始时间
	public String end_time;// 项目申报截止时间
	public String update_time;// 项目的更新时间
	public int orderid;// 项目栏目ID
	public String kind_id;// 资讯分类；查询 cms_article_kind
	public String file_number;// 文件编号；
	/**
	 * state is a String, so compare it with "101", not with 101.
	 */
	public String state;// 项目的状态， 关联列表查询: 100 审核中 101审核通过 103：审核未通过 104:已下线
	public String introduction;// 项目简介；用户在后台输入的纯文本
	public String content_char;// 项目正文的纯文本；页面已经处理过的纯文本，装载了role_project_info_content的全文搜索
	public String appl_condition;// 申报条件；用户在后台输入的纯文本
	public String attachment;// 附件；
	public int total;// 匹配总数（policy/label/search 的每行都带）
	/*
	 * 关联查询
	 */
	public List<ArticleTabModel> yf_art_tab;// 条目列表(关联youfree.yf_art_tab.article_id)
	public List<SimpleLabel> label;// 表相关标签(关联youfree.yf_label_relate.relate_id)
												// 这里只是查出英文code和对应中文
}
