/*
 * Gives one session four DAOs, one per entity type, each with its own copy of the master's config.
 * The constructor clones each config from the map by DAO class and sets up its identity scope with
 * the requested type. It then builds each DAO against this session and registers it under its
 * entity class, so the base session's generic methods can find it. clear empties the four identity
 * scopes, dropping cached entities without touching the database.
 */
package com.dalvarel.android.apps.busagent.greendao;

import com.dalvarel.android.apps.busagent.passes._Pass;
import com.dalvarel.android.apps.busagent.passes._PassBook;
import com.dalvarel.android.apps.busagent.passes._PassTemplate;
import com.dalvarel.android.apps.busagent.sms._Sms;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding one DAO per entity, each with its own identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig _SmsDaoConfig;
    private final DaoConfig _PassBookDaoConfig;
    private final DaoConfig _PassDaoConfig;
    private final DaoConfig _PassTemplateDaoConfig;

    private final _SmsDao _SmsDao;
    private final _PassBookDao _PassBookDao;
    private final _PassDao _PassDao;
    private final _PassTemplateDao _PassTemplateDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the master's shared config and
        // from other sessions. A missing map entry throws a NullPointerException here.
        _SmsDaoConfig = daoConfigMap.get(_SmsDao.class).clone();
        _SmsDaoConfig.initIdentityScope(type);

        _PassBookDaoConfig = daoConfigMap.get(_PassBookDao.class).clone();
        _PassBookDaoConfig.initIdentityScope(type);

        _PassDaoConfig = daoConfigMap.get(_PassDao.class).clone();
        _PassDaoConfig.initIdentityScope(type);

        _PassTemplateDaoConfig = daoConfigMap.get(_PassTemplateDao.class).clone();
        _PassTemplateDaoConfig.initIdentityScope(type);

        _SmsDao = new _SmsDao(_SmsDaoConfig, this);
        _PassBookDao = new _PassBookDao(_PassBookDaoConfig, this);
        _PassDao = new _PassDao(_PassDaoConfig, this);
        _PassTemplateDao = new _PassTemplateDao(_PassTemplateDaoConfig, this);

        // Registering by entity class lets base-session calls such as insert(entity) route to the
        // matching DAO.
        registerDao(_Sms.class, _SmsDao);
        registerDao(_PassBook.class, _PassBookDao);
        registerDao(_Pass.class, _PassDao);
        registerDao(_PassTemplate.class, _PassTemplateDao);
    }
    
    /**
     * Only in-memory caches are emptied. Entities that callers already hold keep their state, and
     * later loads read fresh rows.
     */
    public void clear() {
        _SmsDaoConfig.clearIdentityScope();
        _PassBookDaoConfig.clearIdentityScope();
        _PassDaoConfig.clearIdentityScope();
        _PassTemplateDaoConfig.clearIdentityScope();
    }

    public _SmsDao get_SmsDao() {
        return _SmsDao;
    }

    public _PassBookDao get_PassBookDao() {
        return _PassBookDao;
    }

    public _PassDao get_PassDao() {
        return _PassDao;
    }

    public _PassTemplateDao get_PassTemplateDao() {
        return _PassTemplateDao;
    }

}
