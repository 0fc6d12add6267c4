package com.dalvarel.api.bus;

/**
 * Service definition for Bus (v1).
 *
 * <p>
 * This service uses {@link BusRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Bus extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    // Runs once, when the class is loaded. If the client library is not a 1.x release with minor
    // version 15 or above, checkState throws IllegalStateException. That surfaces as
    // ExceptionInInitializerError, and Bus stays unusable for the rest of the process. A 2.x
    // library also fails, because the major version must equal 1 exactly.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.25.0 of the bus library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://transit-api.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "bus/v1/";

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Bus(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Delegates to Builder so that the default root URL, service path and batch path apply. The
    // temporary builder is not kept here.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Bus(Builder builder) {
    // Package-private, so outside code builds a client through the public constructor or
    // Builder.build().
    super(builder);
  }

  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // Every factory method passes its new request through here. The super call applies the
    // initializer set on the Builder, for example a BusRequestInitializer. Dropping it would
    // silently skip that initializer for all requests.
    super.initialize(httpClientRequest);
  }

  /**
   * An accessor for creating requests from the BusOperations collection.
   *
   * @return the resource collection
   */
  public BusOperations bus() {
    // Each call returns a new collection object bound to this client. It has no fields, so calling
    // again or keeping the object behaves the same.
    return new BusOperations();
  }

  /**
   * The "bus" collection of methods.
   */
  public class BusOperations {

    /**
     * An accessor for creating requests from the Passes collection.
     *
     * @return the resource collection
     */
    public Passes passes() {
      // Each call returns a new collection object with no fields of its own.
      return new Passes();
    }

    /**
     * The "passes" collection of methods.
     */
    public class Passes {

      /**
       * Create a Passbook
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link CreatePassBook#execute()} method to invoke the remote operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.PassBookOptions}
       * @return the request
       */
      public CreatePassBook createPassBook(com.dalvarel.api.bus.model.PassBookOptions content) throws java.io.IOException {
        CreatePassBook result = new CreatePassBook(content);
        // Runs after the constructor, so the required parameters are already set when the
        // builder's request initializer sees the request. Without this call the request would go
        // out without the settings that initializer applies, such as a key.
        initialize(result);
        return result;
      }

      public class CreatePassBook extends BusRequest<com.dalvarel.api.bus.model.PassBook> {

        /**
         * This path is relative to the root URL plus the service path. With the defaults the
         * request path ends in bus/v1/bus/passes/createPassBook.
         */
        private static final String REST_PATH = "bus/passes/createPassBook";

        /**
         * Create a Passbook
         *
         * @param content the {@link com.dalvarel.api.bus.model.PassBookOptions}
         */
        protected CreatePassBook(com.dalvarel.api.bus.model.PassBookOptions content) {
          // The content object becomes the JSON body of the POST. Unlike the id arguments of other
          // requests, it is not null-checked here.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.PassBook.class);
        }

        /**
         * Each of these overrides only narrows the return type, so chained calls keep the concrete
         * request type. The cast holds because the base setter returns the same object.
         */
        @Override
        public CreatePassBook setAlt(java.lang.String alt) {
          return (CreatePassBook) super.setAlt(alt);
        }

        @Override
        public CreatePassBook setFields(java.lang.String fields) {
          return (CreatePassBook) super.setFields(fields);
        }

        @Override
        public CreatePassBook setKey(java.lang.String key) {
          return (CreatePassBook) super.setKey(key);
        }

        @Override
        public CreatePassBook setOauthToken(java.lang.String oauthToken) {
          return (CreatePassBook) super.setOauthToken(oauthToken);
        }

        @Override
        public CreatePassBook setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (CreatePassBook) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public CreatePassBook setQuotaUser(java.lang.String quotaUser) {
          return (CreatePassBook) super.setQuotaUser(quotaUser);
        }

        @Override
        public CreatePassBook setUserIp(java.lang.String userIp) {
          return (CreatePassBook) super.setUserIp(userIp);
        }

        @Override
        public CreatePassBook set(String parameterName, Object value) {
          // Sets a parameter by name. A name that matches a @Key field writes that field. Any
          // other name is kept as an extra value and sent as one more query parameter.
          return (CreatePassBook) super.set(parameterName, value);
        }
      }
      /**
       * Find a Passbook by Id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link FindPassBookById#execute()} method to invoke the remote operation.
       *
       * @param passBookId the passbook id
       * @param operatorId the operator id
       * @return the request
       */
      public FindPassBookById findPassBookById(java.lang.Integer passBookId, java.lang.String operatorId) throws java.io.IOException {
        // A null passBookId or operatorId throws NullPointerException inside this constructor
        // call, so initialize is never reached.
        FindPassBookById result = new FindPassBookById(passBookId, operatorId);
        initialize(result);
        return result;
      }

      public class FindPassBookById extends BusRequest<com.dalvarel.api.bus.model.PassBook> {

        private static final String REST_PATH = "bus/passes/findPassBookById";

        /**
         * Find a Passbook by Id
         *
         * @param passBookId the passbook id
         * @param operatorId the operator id
         */
        protected FindPassBookById(java.lang.Integer passBookId, java.lang.String operatorId) {
          // This POST carries no body. Both ids travel in the query string instead.
          super(Bus.this, "POST", REST_PATH, null, com.dalvarel.api.bus.model.PassBook.class);
          // The checks run in order, so if both ids are null the NullPointerException names
          // passBookId. Either failure throws before the factory method can initialize the
          // request.
          this.passBookId = com.google.api.client.util.Preconditions.checkNotNull(passBookId, "Required parameter passBookId must be specified.");
          this.operatorId = com.google.api.client.util.Preconditions.checkNotNull(operatorId, "Required parameter operatorId must be specified.");
        }

        @Override
        public FindPassBookById setAlt(java.lang.String alt) {
          return (FindPassBookById) super.setAlt(alt);
        }

        @Override
        public FindPassBookById setFields(java.lang.String fields) {
          return (FindPassBookById) super.setFields(fields);
        }

        @Override
        public FindPassBookById setKey(java.lang.String key) {
          return (FindPassBookById) super.setKey(key);
        }

        @Override
        public FindPassBookById setOauthToken(java.lang.String oauthToken) {
          return (FindPassBookById) super.setOauthToken(oauthToken);
        }

        @Override
        public FindPassBookById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (FindPassBookById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public FindPassBookById setQuotaUser(java.lang.String quotaUser) {
          return (FindPassBookById) super.setQuotaUser(quotaUser);
        }

        @Override
        public FindPassBookById setUserIp(java.lang.String userIp) {
          return (FindPassBookById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.Integer passBookId;

        /** the passbook id
         */
        public java.lang.Integer getPassBookId() {
          return passBookId;
        }

         /** the passbook id
         */
        public FindPassBookById setPassBookId(java.lang.Integer passBookId) {
          // Unlike the constructor, this setter does not repeat the null check.
          this.passBookId = passBookId;
          return this;
        }

        @com.google.api.client.util.Key
        private java.lang.String operatorId;

        /** the operator id
         */
        public java.lang.String getOperatorId() {
          return operatorId;
        }

         /** the operator id
         */
        public FindPassBookById setOperatorId(java.lang.String operatorId) {
          // Unlike the constructor, this setter does not repeat the null check.
          this.operatorId = operatorId;
          return this;
        }

        @Override
        public FindPassBookById set(String parameterName, Object value) {
          return (FindPassBookById) super.set(parameterName, value);
        }
      }
      /**
       * Find a Pass by Id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link FindPassById#execute()} method to invoke the remote operation.
       *
       * @param passId the Id of the Pass to find
       * @return the request
       */
      public FindPassById findPassById(java.lang.String passId) throws java.io.IOException {
        FindPassById result = new FindPassById(passId);
        initialize(result);
        return result;
      }

      public class FindPassById extends BusRequest<com.dalvarel.api.bus.model.Pass> {

        private static final String REST_PATH = "bus/passes/findPassById";

        /**
         * Find a Pass by Id
         *
         * @param passId the Id of the Pass to find
         */
        protected FindPassById(java.lang.String passId) {
          super(Bus.this, "POST", REST_PATH, null, com.dalvarel.api.bus.model.Pass.class);
          // A null passId throws NullPointerException with this message. The POST then carries
          // passId in the query string and has no body.
          this.passId = com.google.api.client.util.Preconditions.checkNotNull(passId, "Required parameter passId must be specified.");
        }

        @Override
        public FindPassById setAlt(java.lang.String alt) {
          return (FindPassById) super.setAlt(alt);
        }

        @Override
        public FindPassById setFields(java.lang.String fields) {
          return (FindPassById) super.setFields(fields);
        }

        @Override
        public FindPassById setKey(java.lang.String key) {
          return (FindPassById) super.setKey(key);
        }

        @Override
        public FindPassById setOauthToken(java.lang.String oauthToken) {
          return (FindPassById) super.setOauthToken(oauthToken);
        }

        @Override
        public FindPassById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (FindPassById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public FindPassById setQuotaUser(java.lang.String quotaUser) {
          return (FindPassById) super.setQuotaUser(quotaUser);
        }

        @Override
        public FindPassById setUserIp(java.lang.String userIp) {
          return (FindPassById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String passId;

        /** the Id of the Pass to find
         */
        public java.lang.String getPassId() {
          return passId;
        }

         /** the Id of the Pass to find
         */
        public FindPassById setPassId(java.lang.String passId) {
          this.passId = passId;
          return this;
        }

        @Override
        public FindPassById set(String parameterName, Object value) {
          return (FindPassById) super.set(parameterName, value);
        }
      }
      /**
       * Query the agent passbooks
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link QueryAgentPassBooks#execute()} method to invoke the remote
       * operation.
       *
       * @param agentId the Id of the agent
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public QueryAgentPassBooks queryAgentPassBooks(java.lang.String agentId, com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        QueryAgentPassBooks result = new QueryAgentPassBooks(agentId, content);
        initialize(result);
        return result;
      }

      public class QueryAgentPassBooks extends BusRequest<com.dalvarel.api.bus.model.QueryPassBooksResult> {

        private static final String REST_PATH = "bus/passes/queryAgentPassBooks";

        /**
         * Query the agent passbooks
         *
         * @param agentId the Id of the agent
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected QueryAgentPassBooks(java.lang.String agentId, com.dalvarel.api.bus.model.QueryOptions content) {
          // QueryOptions goes in the JSON body, while agentId goes in the query string.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.QueryPassBooksResult.class);
          // Only agentId is required here. The content argument is not checked for null.
          this.agentId = com.google.api.client.util.Preconditions.checkNotNull(agentId, "Required parameter agentId must be specified.");
        }

        @Override
        public QueryAgentPassBooks setAlt(java.lang.String alt) {
          return (QueryAgentPassBooks) super.setAlt(alt);
        }

        @Override
        public QueryAgentPassBooks setFields(java.lang.String fields) {
          return (QueryAgentPassBooks) super.setFields(fields);
        }

        @Override
        public QueryAgentPassBooks setKey(java.lang.String key) {
          return (QueryAgentPassBooks) super.setKey(key);
        }

        @Override
        public QueryAgentPassBooks setOauthToken(java.lang.String oauthToken) {
          return (QueryAgentPassBooks) super.setOauthToken(oauthToken);
        }

        @Override
        public QueryAgentPassBooks setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (QueryAgentPassBooks) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public QueryAgentPassBooks setQuotaUser(java.lang.String quotaUser) {
          return (QueryAgentPassBooks) super.setQuotaUser(quotaUser);
        }

        @Override
        public QueryAgentPassBooks setUserIp(java.lang.String userIp) {
          return (QueryAgentPassBooks) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String agentId;

        /** the Id of the agent
         */
        public java.lang.String getAgentId() {
          return agentId;
        }

         /** the Id of the agent
         */
        public QueryAgentPassBooks setAgentId(java.lang.String agentId) {
          this.agentId = agentId;
          return this;
        }

        @Override
        public QueryAgentPassBooks set(String parameterName, Object value) {
          return (QueryAgentPassBooks) super.set(parameterName, value);
        }
      }
      /**
       * Query the passbooks of an agent user
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link QueryAgentUserPassBooks#execute()} method to invoke the remote
       * operation.
       *
       * @param userId the Id of the user
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public QueryAgentUserPassBooks queryAgentUserPassBooks(java.lang.String userId, com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        QueryAgentUserPassBooks result = new QueryAgentUserPassBooks(userId, content);
        initialize(result);
        return result;
      }

      public class QueryAgentUserPassBooks extends BusRequest<com.dalvarel.api.bus.model.QueryPassBooksResult> {

        private static final String REST_PATH = "bus/passes/queryAgentUserPassBooks";

        /**
         * Query the passbooks of an agent user
         *
         * @param userId the Id of the user
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected QueryAgentUserPassBooks(java.lang.String userId, com.dalvarel.api.bus.model.QueryOptions content) {
          // QueryOptions goes in the JSON body, while userId goes in the query string.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.QueryPassBooksResult.class);
          // Only userId is required here. The content argument is not checked for null.
          this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        }

        @Override
        public QueryAgentUserPassBooks setAlt(java.lang.String alt) {
          return (QueryAgentUserPassBooks) super.setAlt(alt);
        }

        @Override
        public QueryAgentUserPassBooks setFields(java.lang.String fields) {
          return (QueryAgentUserPassBooks) super.setFields(fields);
        }

        @Override
        public QueryAgentUserPassBooks setKey(java.lang.String key) {
          return (QueryAgentUserPassBooks) super.setKey(key);
        }

        @Override
        public QueryAgentUserPassBooks setOauthToken(java.lang.String oauthToken) {
          return (QueryAgentUserPassBooks) super.setOauthToken(oauthToken);
        }

        @Override
        public QueryAgentUserPassBooks setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (QueryAgentUserPassBooks) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public QueryAgentUserPassBooks setQuotaUser(java.lang.String quotaUser) {
          return (QueryAgentUserPassBooks) super.setQuotaUser(quotaUser);
        }

        @Override
        public QueryAgentUserPassBooks setUserIp(java.lang.String userIp) {
          return (QueryAgentUserPassBooks) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String userId;

        /** the Id of the user
         */
        public java.lang.String getUserId() {
          return userId;
        }

         /** the Id of the user
         */
        public QueryAgentUserPassBooks setUserId(java.lang.String userId) {
          this.userId = userId;
          return this;
        }

        @Override
        public QueryAgentUserPassBooks set(String parameterName, Object value) {
          return (QueryAgentUserPassBooks) super.set(parameterName, value);
        }
      }
      /**
       * Query the passes of the agent user
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link QueryAgentUserPasses#execute()} method to invoke the remote
       * operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public QueryAgentUserPasses queryAgentUserPasses(com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        QueryAgentUserPasses result = new QueryAgentUserPasses(content);
        initialize(result);
        return result;
      }

      public class QueryAgentUserPasses extends BusRequest<com.dalvarel.api.bus.model.QueryPassesResult> {

        private static final String REST_PATH = "bus/passes/queryAgentUserPasses";

        /**
         * Query the passes of the agent user
         *
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected QueryAgentUserPasses(com.dalvarel.api.bus.model.QueryOptions content) {
          // No id parameter exists for this request. The body alone selects what the server
          // returns.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.QueryPassesResult.class);
        }

        @Override
        public QueryAgentUserPasses setAlt(java.lang.String alt) {
          return (QueryAgentUserPasses) super.setAlt(alt);
        }

        @Override
        public QueryAgentUserPasses setFields(java.lang.String fields) {
          return (QueryAgentUserPasses) super.setFields(fields);
        }

        @Override
        public QueryAgentUserPasses setKey(java.lang.String key) {
          return (QueryAgentUserPasses) super.setKey(key);
        }

        @Override
        public QueryAgentUserPasses setOauthToken(java.lang.String oauthToken) {
          return (QueryAgentUserPasses) super.setOauthToken(oauthToken);
        }

        @Override
        public QueryAgentUserPasses setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (QueryAgentUserPasses) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public QueryAgentUserPasses setQuotaUser(java.lang.String quotaUser) {
          return (QueryAgentUserPasses) super.setQuotaUser(quotaUser);
        }

        @Override
        public QueryAgentUserPasses setUserIp(java.lang.String userIp) {
          return (QueryAgentUserPasses) super.setUserIp(userIp);
        }

        @Override
        public QueryAgentUserPasses set(String parameterName, Object value) {
          return (QueryAgentUserPasses) super.set(parameterName, value);
        }
      }
      /**
       * Query the PassTemplates that have been modified since a date
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link QueryModifiedPassTemplates#execute()} method to invoke the remote
       * operation.
       *
       * @param oldestModifedDate the oldest modification date to include
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public QueryModifiedPassTemplates queryModifiedPassTemplates(com.google.api.client.util.DateTime oldestModifedDate, com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        QueryModifiedPassTemplates result = new QueryModifiedPassTemplates(oldestModifedDate, content);
        initialize(result);
        return result;
      }

      public class QueryModifiedPassTemplates extends BusRequest<com.dalvarel.api.bus.model.PassTemplateQueryResult> {

        private static final String REST_PATH = "bus/passes/queryModifiedPassTemplates";

        /**
         * Query the PassTemplates that have been modified since a date
         *
         * @param oldestModifedDate the oldest modification date to include
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected QueryModifiedPassTemplates(com.google.api.client.util.DateTime oldestModifedDate, com.dalvarel.api.bus.model.QueryOptions content) {
          // QueryOptions goes in the JSON body, while the cutoff date goes in the query string.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.PassTemplateQueryResult.class);
          // The DateTime is sent in its RFC 3339 string form. Keep the field name spelled as it
          // is, because it is the query parameter name.
          this.oldestModifedDate = com.google.api.client.util.Preconditions.checkNotNull(oldestModifedDate, "Required parameter oldestModifedDate must be specified.");
        }

        @Override
        public QueryModifiedPassTemplates setAlt(java.lang.String alt) {
          return (QueryModifiedPassTemplates) super.setAlt(alt);
        }

        @Override
        public QueryModifiedPassTemplates setFields(java.lang.String fields) {
          return (QueryModifiedPassTemplates) super.setFields(fields);
        }

        @Override
        public QueryModifiedPassTemplates setKey(java.lang.String key) {
          return (QueryModifiedPassTemplates) super.setKey(key);
        }

        @Override
        public QueryModifiedPassTemplates setOauthToken(java.lang.String oauthToken) {
          return (QueryModifiedPassTemplates) super.setOauthToken(oauthToken);
        }

        @Override
        public QueryModifiedPassTemplates setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (QueryModifiedPassTemplates) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public QueryModifiedPassTemplates setQuotaUser(java.lang.String quotaUser) {
          return (QueryModifiedPassTemplates) super.setQuotaUser(quotaUser);
        }

        @Override
        public QueryModifiedPassTemplates setUserIp(java.lang.String userIp) {
          return (QueryModifiedPassTemplates) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private com.google.api.client.util.DateTime oldestModifedDate;

        /** the oldest modification date to include
         */
        public com.google.api.client.util.DateTime getOldestModifedDate() {
          return oldestModifedDate;
        }

         /** the oldest modification date to include
         */
        public QueryModifiedPassTemplates setOldestModifedDate(com.google.api.client.util.DateTime oldestModifedDate) {
          // Unlike the constructor, this setter accepts null.
          this.oldestModifedDate = oldestModifedDate;
          return this;
        }

        @Override
        public QueryModifiedPassTemplates set(String parameterName, Object value) {
          return (QueryModifiedPassTemplates) super.set(parameterName, value);
        }
      }
      /**
       * Query the operator passbooks
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link QueryOperatorPassBooks#execute()} method to invoke the remote
       * operation.
       *
       * @param operatorId the operatorId of the passbooks to query
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public QueryOperatorPassBooks queryOperatorPassBooks(java.lang.String operatorId, com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        QueryOperatorPassBooks result = new QueryOperatorPassBooks(operatorId, content);
        initialize(result);
        return result;
      }

      public class QueryOperatorPassBooks extends BusRequest<com.dalvarel.api.bus.model.QueryPassBooksResult> {

        private static final String REST_PATH = "bus/passes/queryOperatorPassBooks";

        /**
         * Query the operator passbooks
         *
         * @param operatorId the operatorId of the passbooks to query
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected QueryOperatorPassBooks(java.lang.String operatorId, com.dalvarel.api.bus.model.QueryOptions content) {
          // QueryOptions goes in the JSON body, while operatorId goes in the query string.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.QueryPassBooksResult.class);
          // A null operatorId throws NullPointerException before the request can be initialized.
          this.operatorId = com.google.api.client.util.Preconditions.checkNotNull(operatorId, "Required parameter operatorId must be specified.");
        }

        @Override
        public QueryOperatorPassBooks setAlt(java.lang.String alt) {
          return (QueryOperatorPassBooks) super.setAlt(alt);
        }

        @Override
        public QueryOperatorPassBooks setFields(java.lang.String fields) {
          return (QueryOperatorPassBooks) super.setFields(fields);
        }

        @Override
        public QueryOperatorPassBooks setKey(java.lang.String key) {
          return (QueryOperatorPassBooks) super.setKey(key);
        }

        @Override
        public QueryOperatorPassBooks setOauthToken(java.lang.String oauthToken) {
          return (QueryOperatorPassBooks) super.setOauthToken(oauthToken);
        }

        @Override
        public QueryOperatorPassBooks setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (QueryOperatorPassBooks) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public QueryOperatorPassBooks setQuotaUser(java.lang.String quotaUser) {
          return (QueryOperatorPassBooks) super.setQuotaUser(quotaUser);
        }

        @Override
        public QueryOperatorPassBooks setUserIp(java.lang.String userIp) {
          return (QueryOperatorPassBooks) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String operatorId;

        /** the operatorId of the passbooks to query
         */
        public java.lang.String getOperatorId() {
          return operatorId;
        }

         /** the operatorId of the passbooks to query
         */
        public QueryOperatorPassBooks setOperatorId(java.lang.String operatorId) {
          this.operatorId = operatorId;
          return this;
        }

        @Override
        public QueryOperatorPassBooks set(String parameterName, Object value) {
          return (QueryOperatorPassBooks) super.set(parameterName, value);
        }
      }
      /**
       * Query the operator PassTemplates
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link QueryPassTemplates#execute()} method to invoke the remote
       * operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public QueryPassTemplates queryPassTemplates(com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        QueryPassTemplates result = new QueryPassTemplates(content);
        initialize(result);
        return result;
      }

      public class QueryPassTemplates extends BusRequest<com.dalvarel.api.bus.model.PassTemplateQueryResult> {

        private static final String REST_PATH = "bus/passes/queryPassTemplates";

        /**
         * Query the operator PassTemplates
         *
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected QueryPassTemplates(com.dalvarel.api.bus.model.QueryOptions content) {
          // operatorId is not a constructor argument for this request, so only the body is set at
          // construction.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.PassTemplateQueryResult.class);
        }

        @Override
        public QueryPassTemplates setAlt(java.lang.String alt) {
          return (QueryPassTemplates) super.setAlt(alt);
        }

        @Override
        public QueryPassTemplates setFields(java.lang.String fields) {
          return (QueryPassTemplates) super.setFields(fields);
        }

        @Override
        public QueryPassTemplates setKey(java.lang.String key) {
          return (QueryPassTemplates) super.setKey(key);
        }

        @Override
        public QueryPassTemplates setOauthToken(java.lang.String oauthToken) {
          return (QueryPassTemplates) super.setOauthToken(oauthToken);
        }

        @Override
        public QueryPassTemplates setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (QueryPassTemplates) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public QueryPassTemplates setQuotaUser(java.lang.String quotaUser) {
          return (QueryPassTemplates) super.setQuotaUser(quotaUser);
        }

        @Override
        public QueryPassTemplates setUserIp(java.lang.String userIp) {
          return (QueryPassTemplates) super.setUserIp(userIp);
        }

        /**
         * Optional. The constructor never sets it, so it stays null until setOperatorId is called.
         */
        @com.google.api.client.util.Key
        private java.lang.String operatorId;

        /** the operator id (optional)
         */
        public java.lang.String getOperatorId() {
          return operatorId;
        }

         /** the operator id (optional)
         */
        public QueryPassTemplates setOperatorId(java.lang.String operatorId) {
          this.operatorId = operatorId;
          return this;
        }

        @Override
        public QueryPassTemplates set(String parameterName, Object value) {
          return (QueryPassTemplates) super.set(parameterName, value);
        }
      }
      /**
       * Save a Pass
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link SavePass#execute()} method to invoke the remote operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.PassOptions}
       * @return the request
       */
      public SavePass savePass(com.dalvarel.api.bus.model.PassOptions content) throws java.io.IOException {
        SavePass result = new SavePass(content);
        initialize(result);
        return result;
      }

      public class SavePass extends BusRequest<com.dalvarel.api.bus.model.Pass> {

        private static final String REST_PATH = "bus/passes/savePass";

        /**
         * Save a Pass
         *
         * @param content the {@link com.dalvarel.api.bus.model.PassOptions}
         */
        protected SavePass(com.dalvarel.api.bus.model.PassOptions content) {
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.Pass.class);
        }

        @Override
        public SavePass setAlt(java.lang.String alt) {
          return (SavePass) super.setAlt(alt);
        }

        @Override
        public SavePass setFields(java.lang.String fields) {
          return (SavePass) super.setFields(fields);
        }

        @Override
        public SavePass setKey(java.lang.String key) {
          return (SavePass) super.setKey(key);
        }

        @Override
        public SavePass setOauthToken(java.lang.String oauthToken) {
          return (SavePass) super.setOauthToken(oauthToken);
        }

        @Override
        public SavePass setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (SavePass) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public SavePass setQuotaUser(java.lang.String quotaUser) {
          return (SavePass) super.setQuotaUser(quotaUser);
        }

        @Override
        public SavePass setUserIp(java.lang.String userIp) {
          return (SavePass) super.setUserIp(userIp);
        }

        @Override
        public SavePass set(String parameterName, Object value) {
          return (SavePass) super.set(parameterName, value);
        }
      }
      /**
       * Synchronize the passes of a passbook
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link SyncPassBookPasses#execute()} method to invoke the remote operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.PassBookPassesOptions}
       * @return the request
       */
      public SyncPassBookPasses syncPassBookPasses(com.dalvarel.api.bus.model.PassBookPassesOptions content) throws java.io.IOException {
        SyncPassBookPasses result = new SyncPassBookPasses(content);
        initialize(result);
        return result;
      }

      public class SyncPassBookPasses extends BusRequest<com.dalvarel.api.bus.model.SyncPassesResult> {

        private static final String REST_PATH = "bus/passes/syncPassBookPasses";

        /**
         * Synchronize the passes of a passbook
         *
         * @param content the {@link com.dalvarel.api.bus.model.PassBookPassesOptions}
         */
        protected SyncPassBookPasses(com.dalvarel.api.bus.model.PassBookPassesOptions content) {
          // The body alone describes which passes to sync. There are no query parameters of its
          // own.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.SyncPassesResult.class);
        }

        @Override
        public SyncPassBookPasses setAlt(java.lang.String alt) {
          return (SyncPassBookPasses) super.setAlt(alt);
        }

        @Override
        public SyncPassBookPasses setFields(java.lang.String fields) {
          return (SyncPassBookPasses) super.setFields(fields);
        }

        @Override
        public SyncPassBookPasses setKey(java.lang.String key) {
          return (SyncPassBookPasses) super.setKey(key);
        }

        @Override
        public SyncPassBookPasses setOauthToken(java.lang.String oauthToken) {
          return (SyncPassBookPasses) super.setOauthToken(oauthToken);
        }

        @Override
        public SyncPassBookPasses setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (SyncPassBookPasses) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public SyncPassBookPasses setQuotaUser(java.lang.String quotaUser) {
          return (SyncPassBookPasses) super.setQuotaUser(quotaUser);
        }

        @Override
        public SyncPassBookPasses setUserIp(java.lang.String userIp) {
          return (SyncPassBookPasses) super.setUserIp(userIp);
        }

        @Override
        public SyncPassBookPasses set(String parameterName, Object value) {
          return (SyncPassBookPasses) super.set(parameterName, value);
        }
      }
      /**
       * Synchronize the passes
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link SyncPasses#execute()} method to invoke the remote operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.PassesSyncOptions}
       * @return the request
       */
      public SyncPasses syncPasses(com.dalvarel.api.bus.model.PassesSyncOptions content) throws java.io.IOException {
        SyncPasses result = new SyncPasses(content);
        initialize(result);
        return result;
      }

      public class SyncPasses extends BusRequest<com.dalvarel.api.bus.model.SyncPassesResult> {

        private static final String REST_PATH = "bus/passes/syncPasses";

        /**
         * Synchronize the passes
         *
         * @param content the {@link com.dalvarel.api.bus.model.PassesSyncOptions}
         */
        protected SyncPasses(com.dalvarel.api.bus.model.PassesSyncOptions content) {
          // The body alone describes the sync. There are no query parameters of its own.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.SyncPassesResult.class);
        }

        @Override
        public SyncPasses setAlt(java.lang.String alt) {
          return (SyncPasses) super.setAlt(alt);
        }

        @Override
        public SyncPasses setFields(java.lang.String fields) {
          return (SyncPasses) super.setFields(fields);
        }

        @Override
        public SyncPasses setKey(java.lang.String key) {
          return (SyncPasses) super.setKey(key);
        }

        @Override
        public SyncPasses setOauthToken(java.lang.String oauthToken) {
          return (SyncPasses) super.setOauthToken(oauthToken);
        }

        @Override
        public SyncPasses setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (SyncPasses) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public SyncPasses setQuotaUser(java.lang.String quotaUser) {
          return (SyncPasses) super.setQuotaUser(quotaUser);
        }

        @Override
        public SyncPasses setUserIp(java.lang.String userIp) {
          return (SyncPasses) super.setUserIp(userIp);
        }

        @Override
        public SyncPasses set(String parameterName, Object value) {
          return (SyncPasses) super.set(parameterName, value);
        }
      }
    }
    /**
     * An accessor for creating requests from the RouteNodes collection.
     *
     * @return the resource collection
     */
    public RouteNodes routeNodes() {
      return new RouteNodes();
    }

    /**
     * The "routeNodes" collection of methods.
     */
    public class RouteNodes {

      /**
       * Find a route node by id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link FindRouteNodeById#execute()} method to invoke the remote operation.
       *
       * @param routeNodeId Id of the route node to find
       * @return the request
       */
      public FindRouteNodeById findRouteNodeById(java.lang.String routeNodeId) throws java.io.IOException {
        FindRouteNodeById result = new FindRouteNodeById(routeNodeId);
        initialize(result);
        return result;
      }

      public class FindRouteNodeById extends BusRequest<com.dalvarel.api.bus.model.RouteNode> {

        private static final String REST_PATH = "bus/routes/findNodeById";

        /**
         * Find a route node by id
         *
         * @param routeNodeId Id of the route node to find
         */
        protected FindRouteNodeById(java.lang.String routeNodeId) {
          // This is a GET, so routeNodeId is the only caller-supplied input and it travels in the
          // query string.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.RouteNode.class);
          // A null routeNodeId throws NullPointerException before the request can be initialized.
          this.routeNodeId = com.google.api.client.util.Preconditions.checkNotNull(routeNodeId, "Required parameter routeNodeId must be specified.");
        }

        /**
         * Both HEAD overrides only widen access from protected to public. Only the GET requests
         * here expose them. A HEAD fetches status and headers for the same URL without a response
         * body.
         */
        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public FindRouteNodeById setAlt(java.lang.String alt) {
          return (FindRouteNodeById) super.setAlt(alt);
        }

        @Override
        public FindRouteNodeById setFields(java.lang.String fields) {
          return (FindRouteNodeById) super.setFields(fields);
        }

        @Override
        public FindRouteNodeById setKey(java.lang.String key) {
          return (FindRouteNodeById) super.setKey(key);
        }

        @Override
        public FindRouteNodeById setOauthToken(java.lang.String oauthToken) {
          return (FindRouteNodeById) super.setOauthToken(oauthToken);
        }

        @Override
        public FindRouteNodeById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (FindRouteNodeById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public FindRouteNodeById setQuotaUser(java.lang.String quotaUser) {
          return (FindRouteNodeById) super.setQuotaUser(quotaUser);
        }

        @Override
        public FindRouteNodeById setUserIp(java.lang.String userIp) {
          return (FindRouteNodeById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String routeNodeId;

        /** Id of the route node to find
         */
        public java.lang.String getRouteNodeId() {
          return routeNodeId;
        }

         /** Id of the route node to find
         */
        public FindRouteNodeById setRouteNodeId(java.lang.String routeNodeId) {
          this.routeNodeId = routeNodeId;
          return this;
        }

        @Override
        public FindRouteNodeById set(String parameterName, Object value) {
          return (FindRouteNodeById) super.set(parameterName, value);
        }
      }
      /**
       * List the route nodes
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link ListRouteNodes#execute()} method to invoke the remote operation.
       *
       * @return the request
       */
      public ListRouteNodes listRouteNodes() throws java.io.IOException {
        ListRouteNodes result = new ListRouteNodes();
        initialize(result);
        return result;
      }

      public class ListRouteNodes extends BusRequest<com.dalvarel.api.bus.model.RouteNodeCollection> {

        private static final String REST_PATH = "bus/routes/listNodes";

        /**
         * List the route nodes
         */
        protected ListRouteNodes() {
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.RouteNodeCollection.class);
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public ListRouteNodes setAlt(java.lang.String alt) {
          return (ListRouteNodes) super.setAlt(alt);
        }

        @Override
        public ListRouteNodes setFields(java.lang.String fields) {
          return (ListRouteNodes) super.setFields(fields);
        }

        @Override
        public ListRouteNodes setKey(java.lang.String key) {
          return (ListRouteNodes) super.setKey(key);
        }

        @Override
        public ListRouteNodes setOauthToken(java.lang.String oauthToken) {
          return (ListRouteNodes) super.setOauthToken(oauthToken);
        }

        @Override
        public ListRouteNodes setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (ListRouteNodes) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public ListRouteNodes setQuotaUser(java.lang.String quotaUser) {
          return (ListRouteNodes) super.setQuotaUser(quotaUser);
        }

        @Override
        public ListRouteNodes setUserIp(java.lang.String userIp) {
          return (ListRouteNodes) super.setUserIp(userIp);
        }

        @Override
        public ListRouteNodes set(String parameterName, Object value) {
          return (ListRouteNodes) super.set(parameterName, value);
        }
      }
      /**
       * Search route nodes matching a text
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link SearchRouteNodes#execute()} method to invoke the remote operation.
       *
       * @param text Text to search for
       * @return the request
       */
      public SearchRouteNodes searchRouteNodes(java.lang.String text) throws java.io.IOException {
        SearchRouteNodes result = new SearchRouteNodes(text);
        initialize(result);
        return result;
      }

      public class SearchRouteNodes extends BusRequest<com.dalvarel.api.bus.model.SearchRouteNodesResult> {

        private static final String REST_PATH = "bus/routes/searchNodes";

        /**
         * Search route nodes matching a text
         *
         * @param text Text to search for
         */
        protected SearchRouteNodes(java.lang.String text) {
          // The search text is URL-encoded into the query string of a GET, so the whole text
          // becomes part of the URL.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.SearchRouteNodesResult.class);
          // A null text throws NullPointerException. An empty string passes this check.
          this.text = com.google.api.client.util.Preconditions.checkNotNull(text, "Required parameter text must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public SearchRouteNodes setAlt(java.lang.String alt) {
          return (SearchRouteNodes) super.setAlt(alt);
        }

        @Override
        public SearchRouteNodes setFields(java.lang.String fields) {
          return (SearchRouteNodes) super.setFields(fields);
        }

        @Override
        public SearchRouteNodes setKey(java.lang.String key) {
          return (SearchRouteNodes) super.setKey(key);
        }

        @Override
        public SearchRouteNodes setOauthToken(java.lang.String oauthToken) {
          return (SearchRouteNodes) super.setOauthToken(oauthToken);
        }

        @Override
        public SearchRouteNodes setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (SearchRouteNodes) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public SearchRouteNodes setQuotaUser(java.lang.String quotaUser) {
          return (SearchRouteNodes) super.setQuotaUser(quotaUser);
        }

        @Override
        public SearchRouteNodes setUserIp(java.lang.String userIp) {
          return (SearchRouteNodes) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String text;

        /** Text to search for
         */
        public java.lang.String getText() {
          return text;
        }

         /** Text to search for
         */
        public SearchRouteNodes setText(java.lang.String text) {
          this.text = text;
          return this;
        }

        @Override
        public SearchRouteNodes set(String parameterName, Object value) {
          return (SearchRouteNodes) super.set(parameterName, value);
        }
      }
    }
    /**
     * An accessor for creating requests from the Schedule collection.
     *
     * @return the resource collection
     */
    public Schedule schedule() {
      return new Schedule();
    }

    /**
     * The "schedule" collection of methods.
     */
    public class Schedule {

      /**
       * Find a bus safari by id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link FindSafariById#execute()} method to invoke the remote operation.
       *
       * @param safariId Id of the safari to find
       * @return the request
       */
      public FindSafariById findSafariById(java.lang.String safariId) throws java.io.IOException {
        FindSafariById result = new FindSafariById(safariId);
        initialize(result);
        return result;
      }

      public class FindSafariById extends BusRequest<com.dalvarel.api.bus.model.BusSafari> {

        private static final String REST_PATH = "bus/schedule/findSafariById";

        /**
         * Find a bus safari by id
         *
         * @param safariId Id of the safari to find
         */
        protected FindSafariById(java.lang.String safariId) {
          // GET with safariId in the query string.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.BusSafari.class);
          // A null safariId throws NullPointerException before the request can be initialized.
          this.safariId = com.google.api.client.util.Preconditions.checkNotNull(safariId, "Required parameter safariId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public FindSafariById setAlt(java.lang.String alt) {
          return (FindSafariById) super.setAlt(alt);
        }

        @Override
        public FindSafariById setFields(java.lang.String fields) {
          return (FindSafariById) super.setFields(fields);
        }

        @Override
        public FindSafariById setKey(java.lang.String key) {
          return (FindSafariById) super.setKey(key);
        }

        @Override
        public FindSafariById setOauthToken(java.lang.String oauthToken) {
          return (FindSafariById) super.setOauthToken(oauthToken);
        }

        @Override
        public FindSafariById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (FindSafariById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public FindSafariById setQuotaUser(java.lang.String quotaUser) {
          return (FindSafariById) super.setQuotaUser(quotaUser);
        }

        @Override
        public FindSafariById setUserIp(java.lang.String userIp) {
          return (FindSafariById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String safariId;

        /** Id of the safari to find
         */
        public java.lang.String getSafariId() {
          return safariId;
        }

         /** Id of the safari to find
         */
        public FindSafariById setSafariId(java.lang.String safariId) {
          this.safariId = safariId;
          return this;
        }

        @Override
        public FindSafariById set(String parameterName, Object value) {
          return (FindSafariById) super.set(parameterName, value);
        }
      }
      /**
       * Find a bus service by id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link FindServiceById#execute()} method to invoke the remote operation.
       *
       * @param serviceId Id of the service to find
       * @return the request
       */
      public FindServiceById findServiceById(java.lang.String serviceId) throws java.io.IOException {
        FindServiceById result = new FindServiceById(serviceId);
        initialize(result);
        return result;
      }

      public class FindServiceById extends BusRequest<com.dalvarel.api.bus.model.BusService> {

        private static final String REST_PATH = "bus/schedule/findServiceById";

        /**
         * Find a bus service by id
         *
         * @param serviceId Id of the service to find
         */
        protected FindServiceById(java.lang.String serviceId) {
          // GET with serviceId in the query string.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.BusService.class);
          // A null serviceId throws NullPointerException before the request can be initialized.
          this.serviceId = com.google.api.client.util.Preconditions.checkNotNull(serviceId, "Required parameter serviceId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public FindServiceById setAlt(java.lang.String alt) {
          return (FindServiceById) super.setAlt(alt);
        }

        @Override
        public FindServiceById setFields(java.lang.String fields) {
          return (FindServiceById) super.setFields(fields);
        }

        @Override
        public FindServiceById setKey(java.lang.String key) {
          return (FindServiceById) super.setKey(key);
        }

        @Override
        public FindServiceById setOauthToken(java.lang.String oauthToken) {
          return (FindServiceById) super.setOauthToken(oauthToken);
        }

        @Override
        public FindServiceById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (FindServiceById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public FindServiceById setQuotaUser(java.lang.String quotaUser) {
          return (FindServiceById) super.setQuotaUser(quotaUser);
        }

        @Override
        public FindServiceById setUserIp(java.lang.String userIp) {
          return (FindServiceById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String serviceId;

        /** Id of the service to find
         */
        public java.lang.String getServiceId() {
          return serviceId;
        }

         /** Id of the service to find
         */
        public FindServiceById setServiceId(java.lang.String serviceId) {
          this.serviceId = serviceId;
          return this;
        }

        @Override
        public FindServiceById set(String parameterName, Object value) {
          return (FindServiceById) super.set(parameterName, value);
        }
      }
      /**
       * List the services of an origin
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link ListOriginServices#execute()} method to invoke the remote operation.
       *
       * @param originId Id of the service origin
       * @return the request
       */
      public ListOriginServices listOriginServices(java.lang.String originId) throws java.io.IOException {
        ListOriginServices result = new ListOriginServices(originId);
        initialize(result);
        return result;
      }

      public class ListOriginServices extends BusRequest<com.dalvarel.api.bus.model.BusServiceCollection> {

        private static final String REST_PATH = "bus/schedule/listOriginServices";

        /**
         * List the services of an origin
         *
         * @param originId Id of the service origin
         */
        protected ListOriginServices(java.lang.String originId) {
          // GET with originId in the query string.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.BusServiceCollection.class);
          // A null originId throws NullPointerException before the request can be initialized.
          this.originId = com.google.api.client.util.Preconditions.checkNotNull(originId, "Required parameter originId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public ListOriginServices setAlt(java.lang.String alt) {
          return (ListOriginServices) super.setAlt(alt);
        }

        @Override
        public ListOriginServices setFields(java.lang.String fields) {
          return (ListOriginServices) super.setFields(fields);
        }

        @Override
        public ListOriginServices setKey(java.lang.String key) {
          return (ListOriginServices) super.setKey(key);
        }

        @Override
        public ListOriginServices setOauthToken(java.lang.String oauthToken) {
          return (ListOriginServices) super.setOauthToken(oauthToken);
        }

        @Override
        public ListOriginServices setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (ListOriginServices) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public ListOriginServices setQuotaUser(java.lang.String quotaUser) {
          return (ListOriginServices) super.setQuotaUser(quotaUser);
        }

        @Override
        public ListOriginServices setUserIp(java.lang.String userIp) {
          return (ListOriginServices) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String originId;

        /** Id of the service origin
         */
        public java.lang.String getOriginId() {
          return originId;
        }

         /** Id of the service origin
         */
        public ListOriginServices setOriginId(java.lang.String originId) {
          this.originId = originId;
          return this;
        }

        @Override
        public ListOriginServices set(String parameterName, Object value) {
          return (ListOriginServices) super.set(parameterName, value);
        }
      }
      /**
       * List the safaris by date
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link ListSafarisByDate#execute()} method to invoke the remote operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.SafariDate}
       * @return the request
       */
      public ListSafarisByDate listSafarisByDate(com.dalvarel.api.bus.model.SafariDate content) throws java.io.IOException {
        ListSafarisByDate result = new ListSafarisByDate(content);
        initialize(result);
        return result;
      }

      public class ListSafarisByDate extends BusRequest<com.dalvarel.api.bus.model.BusSafariCollection> {

        private static final String REST_PATH = "bus/schedule/listSafarisByDate";

        /**
         * List the safaris by date
         *
         * @param content the {@link com.dalvarel.api.bus.model.SafariDate}
         */
        protected ListSafarisByDate(com.dalvarel.api.bus.model.SafariDate content) {
          // This listing is a POST because the SafariDate filter travels as the JSON body.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.BusSafariCollection.class);
        }

        @Override
        public ListSafarisByDate setAlt(java.lang.String alt) {
          return (ListSafarisByDate) super.setAlt(alt);
        }

        @Override
        public ListSafarisByDate setFields(java.lang.String fields) {
          return (ListSafarisByDate) super.setFields(fields);
        }

        @Override
        public ListSafarisByDate setKey(java.lang.String key) {
          return (ListSafarisByDate) super.setKey(key);
        }

        @Override
        public ListSafarisByDate setOauthToken(java.lang.String oauthToken) {
          return (ListSafarisByDate) super.setOauthToken(oauthToken);
        }

        @Override
        public ListSafarisByDate setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (ListSafarisByDate) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public ListSafarisByDate setQuotaUser(java.lang.String quotaUser) {
          return (ListSafarisByDate) super.setQuotaUser(quotaUser);
        }

        @Override
        public ListSafarisByDate setUserIp(java.lang.String userIp) {
          return (ListSafarisByDate) super.setUserIp(userIp);
        }

        @Override
        public ListSafarisByDate set(String parameterName, Object value) {
          return (ListSafarisByDate) super.set(parameterName, value);
        }
      }
      /**
       * List the services
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link ListServices#execute()} method to invoke the remote operation.
       *
       * @return the request
       */
      public ListServices listServices() throws java.io.IOException {
        ListServices result = new ListServices();
        initialize(result);
        return result;
      }

      public class ListServices extends BusRequest<com.dalvarel.api.bus.model.BusServiceCollection> {

        private static final String REST_PATH = "bus/schedule/listServices";

        /**
         * List the services
         */
        protected ListServices() {
          // No parameters of its own, so this GET returns whatever the server lists for the path.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.BusServiceCollection.class);
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public ListServices setAlt(java.lang.String alt) {
          return (ListServices) super.setAlt(alt);
        }

        @Override
        public ListServices setFields(java.lang.String fields) {
          return (ListServices) super.setFields(fields);
        }

        @Override
        public ListServices setKey(java.lang.String key) {
          return (ListServices) super.setKey(key);
        }

        @Override
        public ListServices setOauthToken(java.lang.String oauthToken) {
          return (ListServices) super.setOauthToken(oauthToken);
        }

        @Override
        public ListServices setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (ListServices) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public ListServices setQuotaUser(java.lang.String quotaUser) {
          return (ListServices) super.setQuotaUser(quotaUser);
        }

        @Override
        public ListServices setUserIp(java.lang.String userIp) {
          return (ListServices) super.setUserIp(userIp);
        }

        @Override
        public ListServices set(String parameterName, Object value) {
          return (ListServices) super.set(parameterName, value);
        }
      }
      /**
       * Search the schedule
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link Search#execute()} method to invoke the remote operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.SearchOptions}
       * @return the request
       */
      public Search search(com.dalvarel.api.bus.model.SearchOptions content) throws java.io.IOException {
        Search result = new Search(content);
        initialize(result);
        return result;
      }

      public class Search extends BusRequest<com.dalvarel.api.bus.model.ScheduleSearchResult> {

        private static final String REST_PATH = "bus/schedule/search";

        /**
         * Search the schedule
         *
         * @param content the {@link com.dalvarel.api.bus.model.SearchOptions}
         */
        protected Search(com.dalvarel.api.bus.model.SearchOptions content) {
          // The SearchOptions body carries every search criterion. There are no query parameters
          // of its own.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.ScheduleSearchResult.class);
        }

        @Override
        public Search setAlt(java.lang.String alt) {
          return (Search) super.setAlt(alt);
        }

        @Override
        public Search setFields(java.lang.String fields) {
          return (Search) super.setFields(fields);
        }

        @Override
        public Search setKey(java.lang.String key) {
          return (Search) super.setKey(key);
        }

        @Override
        public Search setOauthToken(java.lang.String oauthToken) {
          return (Search) super.setOauthToken(oauthToken);
        }

        @Override
        public Search setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (Search) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Search setQuotaUser(java.lang.String quotaUser) {
          return (Search) super.setQuotaUser(quotaUser);
        }

        @Override
        public Search setUserIp(java.lang.String userIp) {
          return (Search) super.setUserIp(userIp);
        }

        @Override
        public Search set(String parameterName, Object value) {
          return (Search) super.set(parameterName, value);
        }
      }
    }
    /**
     * An accessor for creating requests from the Trips collection.
     *
     * @return the resource collection
     */
    public Trips trips() {
      return new Trips();
    }

    /**
     * The "trips" collection of methods.
     */
    public class Trips {

      /**
       * Cancel a trip by trip Id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link CancelTripById#execute()} method to invoke the remote operation.
       *
       * @param tripId the trip Id to cancel
       * @return the request
       */
      public CancelTripById cancelTripById(java.lang.String tripId) throws java.io.IOException {
        CancelTripById result = new CancelTripById(tripId);
        initialize(result);
        return result;
      }

      public class CancelTripById extends BusRequest<com.dalvarel.api.bus.model.BusTrip> {

        private static final String REST_PATH = "bus/trips/cancelTrip";

        /**
         * Cancel a trip by trip Id
         *
         * @param tripId the trip Id to cancel
         */
        protected CancelTripById(java.lang.String tripId) {
          // GET with tripId in the query string.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.BusTrip.class);
          // A null tripId throws NullPointerException before the request can be initialized.
          this.tripId = com.google.api.client.util.Preconditions.checkNotNull(tripId, "Required parameter tripId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public CancelTripById setAlt(java.lang.String alt) {
          return (CancelTripById) super.setAlt(alt);
        }

        @Override
        public CancelTripById setFields(java.lang.String fields) {
          return (CancelTripById) super.setFields(fields);
        }

        @Override
        public CancelTripById setKey(java.lang.String key) {
          return (CancelTripById) super.setKey(key);
        }

        @Override
        public CancelTripById setOauthToken(java.lang.String oauthToken) {
          return (CancelTripById) super.setOauthToken(oauthToken);
        }

        @Override
        public CancelTripById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (CancelTripById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public CancelTripById setQuotaUser(java.lang.String quotaUser) {
          return (CancelTripById) super.setQuotaUser(quotaUser);
        }

        @Override
        public CancelTripById setUserIp(java.lang.String userIp) {
          return (CancelTripById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String tripId;

        /** the trip Id to cancel
         */
        public java.lang.String getTripId() {
          return tripId;
        }

         /** the trip Id to cancel
         */
        public CancelTripById setTripId(java.lang.String tripId) {
          this.tripId = tripId;
          return this;
        }

        @Override
        public CancelTripById set(String parameterName, Object value) {
          return (CancelTripById) super.set(parameterName, value);
        }
      }
      /**
       * Confirm a trip
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link ConfirmTrip#execute()} method to invoke the remote operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.ConfirmTripOptions}
       * @return the request
       */
      public ConfirmTrip confirmTrip(com.dalvarel.api.bus.model.ConfirmTripOptions content) throws java.io.IOException {
        ConfirmTrip result = new ConfirmTrip(content);
        initialize(result);
        return result;
      }

      public class ConfirmTrip extends BusRequest<com.dalvarel.api.bus.model.ConfirmTripResult> {

        private static final String REST_PATH = "bus/trips/confirmTrip";

        /**
         * Confirm a trip
         *
         * @param content the {@link com.dalvarel.api.bus.model.ConfirmTripOptions}
         */
        protected ConfirmTrip(com.dalvarel.api.bus.model.ConfirmTripOptions content) {
          // The ConfirmTripOptions body carries everything the request needs.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.ConfirmTripResult.class);
        }

        @Override
        public ConfirmTrip setAlt(java.lang.String alt) {
          return (ConfirmTrip) super.setAlt(alt);
        }

        @Override
        public ConfirmTrip setFields(java.lang.String fields) {
          return (ConfirmTrip) super.setFields(fields);
        }

        @Override
        public ConfirmTrip setKey(java.lang.String key) {
          return (ConfirmTrip) super.setKey(key);
        }

        @Override
        public ConfirmTrip setOauthToken(java.lang.String oauthToken) {
          return (ConfirmTrip) super.setOauthToken(oauthToken);
        }

        @Override
        public ConfirmTrip setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (ConfirmTrip) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public ConfirmTrip setQuotaUser(java.lang.String quotaUser) {
          return (ConfirmTrip) super.setQuotaUser(quotaUser);
        }

        @Override
        public ConfirmTrip setUserIp(java.lang.String userIp) {
          return (ConfirmTrip) super.setUserIp(userIp);
        }

        @Override
        public ConfirmTrip set(String parameterName, Object value) {
          return (ConfirmTrip) super.set(parameterName, value);
        }
      }
      /**
       * Find a trip by trip Id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link FindTripById#execute()} method to invoke the remote operation.
       *
       * @param tripId the trip Id to find
       * @return the request
       */
      public FindTripById findTripById(java.lang.String tripId) throws java.io.IOException {
        FindTripById result = new FindTripById(tripId);
        initialize(result);
        return result;
      }

      public class FindTripById extends BusRequest<com.dalvarel.api.bus.model.BusTrip> {

        private static final String REST_PATH = "bus/trips/findTripById";

        /**
         * Find a trip by trip Id
         *
         * @param tripId the trip Id to find
         */
        protected FindTripById(java.lang.String tripId) {
          // GET with tripId in the query string.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.BusTrip.class);
          // A null tripId throws NullPointerException before the request can be initialized.
          this.tripId = com.google.api.client.util.Preconditions.checkNotNull(tripId, "Required parameter tripId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public FindTripById setAlt(java.lang.String alt) {
          return (FindTripById) super.setAlt(alt);
        }

        @Override
        public FindTripById setFields(java.lang.String fields) {
          return (FindTripById) super.setFields(fields);
        }

        @Override
        public FindTripById setKey(java.lang.String key) {
          return (FindTripById) super.setKey(key);
        }

        @Override
        public FindTripById setOauthToken(java.lang.String oauthToken) {
          return (FindTripById) super.setOauthToken(oauthToken);
        }

        @Override
        public FindTripById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (FindTripById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public FindTripById setQuotaUser(java.lang.String quotaUser) {
          return (FindTripById) super.setQuotaUser(quotaUser);
        }

        @Override
        public FindTripById setUserIp(java.lang.String userIp) {
          return (FindTripById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String tripId;

        /** the trip Id to find
         */
        public java.lang.String getTripId() {
          return tripId;
        }

         /** the trip Id to find
         */
        public FindTripById setTripId(java.lang.String tripId) {
          this.tripId = tripId;
          return this;
        }

        @Override
        public FindTripById set(String parameterName, Object value) {
          return (FindTripById) super.set(parameterName, value);
        }
      }
      /**
       * Query the agent trips
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link QueryAgentTrips#execute()} method to invoke the remote operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public QueryAgentTrips queryAgentTrips(com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        QueryAgentTrips result = new QueryAgentTrips(content);
        initialize(result);
        return result;
      }

      public class QueryAgentTrips extends BusRequest<com.dalvarel.api.bus.model.TripQueryResults> {

        private static final String REST_PATH = "bus/trips/queryAgentTrips";

        /**
         * Query the agent trips
         *
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected QueryAgentTrips(com.dalvarel.api.bus.model.QueryOptions content) {
          // Only the QueryOptions body selects the trips. There is no agent id parameter.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.TripQueryResults.class);
        }

        @Override
        public QueryAgentTrips setAlt(java.lang.String alt) {
          return (QueryAgentTrips) super.setAlt(alt);
        }

        @Override
        public QueryAgentTrips setFields(java.lang.String fields) {
          return (QueryAgentTrips) super.setFields(fields);
        }

        @Override
        public QueryAgentTrips setKey(java.lang.String key) {
          return (QueryAgentTrips) super.setKey(key);
        }

        @Override
        public QueryAgentTrips setOauthToken(java.lang.String oauthToken) {
          return (QueryAgentTrips) super.setOauthToken(oauthToken);
        }

        @Override
        public QueryAgentTrips setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (QueryAgentTrips) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public QueryAgentTrips setQuotaUser(java.lang.String quotaUser) {
          return (QueryAgentTrips) super.setQuotaUser(quotaUser);
        }

        @Override
        public QueryAgentTrips setUserIp(java.lang.String userIp) {
          return (QueryAgentTrips) super.setUserIp(userIp);
        }

        @Override
        public QueryAgentTrips set(String parameterName, Object value) {
          return (QueryAgentTrips) super.set(parameterName, value);
        }
      }
      /**
       * Query the agent user trips
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link QueryAgentUserTrips#execute()} method to invoke the remote
       * operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public QueryAgentUserTrips queryAgentUserTrips(com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        QueryAgentUserTrips result = new QueryAgentUserTrips(content);
        initialize(result);
        return result;
      }

      public class QueryAgentUserTrips extends BusRequest<com.dalvarel.api.bus.model.TripQueryResults> {

        private static final String REST_PATH = "bus/trips/queryAgentUserTrips";

        /**
         * Query the agent user trips
         *
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected QueryAgentUserTrips(com.dalvarel.api.bus.model.QueryOptions content) {
          // Only the QueryOptions body selects the trips. There is no user id parameter.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.TripQueryResults.class);
        }

        @Override
        public QueryAgentUserTrips setAlt(java.lang.String alt) {
          return (QueryAgentUserTrips) super.setAlt(alt);
        }

        @Override
        public QueryAgentUserTrips setFields(java.lang.String fields) {
          return (QueryAgentUserTrips) super.setFields(fields);
        }

        @Override
        public QueryAgentUserTrips setKey(java.lang.String key) {
          return (QueryAgentUserTrips) super.setKey(key);
        }

        @Override
        public QueryAgentUserTrips setOauthToken(java.lang.String oauthToken) {
          return (QueryAgentUserTrips) super.setOauthToken(oauthToken);
        }

        @Override
        public QueryAgentUserTrips setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (QueryAgentUserTrips) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public QueryAgentUserTrips setQuotaUser(java.lang.String quotaUser) {
          return (QueryAgentUserTrips) super.setQuotaUser(quotaUser);
        }

        @Override
        public QueryAgentUserTrips setUserIp(java.lang.String userIp) {
          return (QueryAgentUserTrips) super.setUserIp(userIp);
        }

        @Override
        public QueryAgentUserTrips set(String parameterName, Object value) {
          return (QueryAgentUserTrips) super.set(parameterName, value);
        }
      }
      /**
       * Save a Trip
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link SaveTrip#execute()} method to invoke the remote operation.
       *
       * @param content the {@link com.dalvarel.api.bus.model.TripOptions}
       * @return the request
       */
      public SaveTrip saveTrip(com.dalvarel.api.bus.model.TripOptions content) throws java.io.IOException {
        SaveTrip result = new SaveTrip(content);
        initialize(result);
        return result;
      }

      public class SaveTrip extends BusRequest<com.dalvarel.api.bus.model.BusTrip> {

        private static final String REST_PATH = "bus/trips/saveTrip";

        /**
         * Save a Trip
         *
         * @param content the {@link com.dalvarel.api.bus.model.TripOptions}
         */
        protected SaveTrip(com.dalvarel.api.bus.model.TripOptions content) {
          // The TripOptions body carries the trip. The server's stored BusTrip comes back as the
          // response.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.BusTrip.class);
        }

        @Override
        public SaveTrip setAlt(java.lang.String alt) {
          return (SaveTrip) super.setAlt(alt);
        }

        @Override
        public SaveTrip setFields(java.lang.String fields) {
          return (SaveTrip) super.setFields(fields);
        }

        @Override
        public SaveTrip setKey(java.lang.String key) {
          return (SaveTrip) super.setKey(key);
        }

        @Override
        public SaveTrip setOauthToken(java.lang.String oauthToken) {
          return (SaveTrip) super.setOauthToken(oauthToken);
        }

        @Override
        public SaveTrip setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (SaveTrip) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public SaveTrip setQuotaUser(java.lang.String quotaUser) {
          return (SaveTrip) super.setQuotaUser(quotaUser);
        }

        @Override
        public SaveTrip setUserIp(java.lang.String userIp) {
          return (SaveTrip) super.setUserIp(userIp);
        }

        @Override
        public SaveTrip set(String parameterName, Object value) {
          return (SaveTrip) super.set(parameterName, value);
        }
      }
      /**
       * Search the trips of a bus account matching a text
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link SearchBusAccountTrips#execute()} method to invoke the remote
       * operation.
       *
       * @param busAccountId the busAccountId to search within
       * @param searchQuery the text to search in the trips
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public SearchBusAccountTrips searchBusAccountTrips(java.lang.String busAccountId, java.lang.String searchQuery, com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        SearchBusAccountTrips result = new SearchBusAccountTrips(busAccountId, searchQuery, content);
        initialize(result);
        return result;
      }

      public class SearchBusAccountTrips extends BusRequest<com.dalvarel.api.bus.model.SearchTripsResult> {

        private static final String REST_PATH = "bus/trips/searchBusAccountTrips";

        /**
         * Search the trips of a bus account matching a text
         *
         * @param busAccountId the busAccountId to search within
         * @param searchQuery the text to search in the trips
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected SearchBusAccountTrips(java.lang.String busAccountId, java.lang.String searchQuery, com.dalvarel.api.bus.model.QueryOptions content) {
          // QueryOptions goes in the JSON body, while busAccountId and searchQuery go in the query
          // string.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.SearchTripsResult.class);
          // The checks run in order, so if both are null the exception names busAccountId. An
          // empty searchQuery passes.
          this.busAccountId = com.google.api.client.util.Preconditions.checkNotNull(busAccountId, "Required parameter busAccountId must be specified.");
          this.searchQuery = com.google.api.client.util.Preconditions.checkNotNull(searchQuery, "Required parameter searchQuery must be specified.");
        }

        @Override
        public SearchBusAccountTrips setAlt(java.lang.String alt) {
          return (SearchBusAccountTrips) super.setAlt(alt);
        }

        @Override
        public SearchBusAccountTrips setFields(java.lang.String fields) {
          return (SearchBusAccountTrips) super.setFields(fields);
        }

        @Override
        public SearchBusAccountTrips setKey(java.lang.String key) {
          return (SearchBusAccountTrips) super.setKey(key);
        }

        @Override
        public SearchBusAccountTrips setOauthToken(java.lang.String oauthToken) {
          return (SearchBusAccountTrips) super.setOauthToken(oauthToken);
        }

        @Override
        public SearchBusAccountTrips setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (SearchBusAccountTrips) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public SearchBusAccountTrips setQuotaUser(java.lang.String quotaUser) {
          return (SearchBusAccountTrips) super.setQuotaUser(quotaUser);
        }

        @Override
        public SearchBusAccountTrips setUserIp(java.lang.String userIp) {
          return (SearchBusAccountTrips) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String busAccountId;

        /** the busAccountId to search within
         */
        public java.lang.String getBusAccountId() {
          return busAccountId;
        }

         /** the busAccountId to search within
         */
        public SearchBusAccountTrips setBusAccountId(java.lang.String busAccountId) {
          this.busAccountId = busAccountId;
          return this;
        }

        @com.google.api.client.util.Key
        private java.lang.String searchQuery;

        /** the text to search in the trips
         */
        public java.lang.String getSearchQuery() {
          return searchQuery;
        }

         /** the text to search in the trips
         */
        public SearchBusAccountTrips setSearchQuery(java.lang.String searchQuery) {
          this.searchQuery = searchQuery;
          return this;
        }

        @Override
        public SearchBusAccountTrips set(String parameterName, Object value) {
          return (SearchBusAccountTrips) super.set(parameterName, value);
        }
      }
      /**
       * Search trips matching a text
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link SearchTrips#execute()} method to invoke the remote operation.
       *
       * @param searchQuery the text to search in the trips
       * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
       * @return the request
       */
      public SearchTrips searchTrips(java.lang.String searchQuery, com.dalvarel.api.bus.model.QueryOptions content) throws java.io.IOException {
        SearchTrips result = new SearchTrips(searchQuery, content);
        initialize(result);
        return result;
      }

      public class SearchTrips extends BusRequest<com.dalvarel.api.bus.model.SearchTripsResult> {

        private static final String REST_PATH = "bus/trips/searchTrips";

        /**
         * Search trips matching a text
         *
         * @param searchQuery the text to search in the trips
         * @param content the {@link com.dalvarel.api.bus.model.QueryOptions}
         */
        protected SearchTrips(java.lang.String searchQuery, com.dalvarel.api.bus.model.QueryOptions content) {
          // QueryOptions goes in the JSON body, while searchQuery goes in the query string.
          super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.SearchTripsResult.class);
          // A null searchQuery throws NullPointerException. An empty string passes this check.
          this.searchQuery = com.google.api.client.util.Preconditions.checkNotNull(searchQuery, "Required parameter searchQuery must be specified.");
        }

        @Override
        public SearchTrips setAlt(java.lang.String alt) {
          return (SearchTrips) super.setAlt(alt);
        }

        @Override
        public SearchTrips setFields(java.lang.String fields) {
          return (SearchTrips) super.setFields(fields);
        }

        @Override
        public SearchTrips setKey(java.lang.String key) {
          return (SearchTrips) super.setKey(key);
        }

        @Override
        public SearchTrips setOauthToken(java.lang.String oauthToken) {
          return (SearchTrips) super.setOauthToken(oauthToken);
        }

        @Override
        public SearchTrips setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (SearchTrips) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public SearchTrips setQuotaUser(java.lang.String quotaUser) {
          return (SearchTrips) super.setQuotaUser(quotaUser);
        }

        @Override
        public SearchTrips setUserIp(java.lang.String userIp) {
          return (SearchTrips) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String searchQuery;

        /** the text to search in the trips
         */
        public java.lang.String getSearchQuery() {
          return searchQuery;
        }

         /** the text to search in the trips
         */
        public SearchTrips setSearchQuery(java.lang.String searchQuery) {
          this.searchQuery = searchQuery;
          return this;
        }

        @Override
        public SearchTrips set(String parameterName, Object value) {
          return (SearchTrips) super.set(parameterName, value);
        }
      }
    }
    /**
     * An accessor for creating requests from the Accounts collection.
     *
     * @return the resource collection
     */
    public Accounts accounts() {
      // Each call returns a new collection object with no fields of its own.
      return new Accounts();
    }

    /**
     * The "accounts" collection of methods.
     */
    public class Accounts {

      /**
       * Find a bus account by id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link FindAccountById#execute()} method to invoke the remote operation.
       *
       * @param accountId Id of the account to find
       * @return the request
       */
      public FindAccountById findAccountById(java.lang.String accountId) throws java.io.IOException {
        FindAccountById result = new FindAccountById(accountId);
        initialize(result);
        return result;
      }

      public class FindAccountById extends BusRequest<com.dalvarel.api.bus.model.BusAccount> {

        private static final String REST_PATH = "bus/accounts/findAccountById";

        /**
         * Find a bus account by id
         *
         * @param accountId Id of the account to find
         */
        protected FindAccountById(java.lang.String accountId) {
          // GET with accountId in the query string.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.BusAccount.class);
          // A null accountId throws NullPointerException before the request can be initialized.
          this.accountId = com.google.api.client.util.Preconditions.checkNotNull(accountId, "Required parameter accountId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public FindAccountById setAlt(java.lang.String alt) {
          return (FindAccountById) super.setAlt(alt);
        }

        @Override
        public FindAccountById setFields(java.lang.String fields) {
          return (FindAccountById) super.setFields(fields);
        }

        @Override
        public FindAccountById setKey(java.lang.String key) {
          return (FindAccountById) super.setKey(key);
        }

        @Override
        public FindAccountById setOauthToken(java.lang.String oauthToken) {
          return (FindAccountById) super.setOauthToken(oauthToken);
        }

        @Override
        public FindAccountById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (FindAccountById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public FindAccountById setQuotaUser(java.lang.String quotaUser) {
          return (FindAccountById) super.setQuotaUser(quotaUser);
        }

        @Override
        public FindAccountById setUserIp(java.lang.String userIp) {
          return (FindAccountById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String accountId;

        /** Id of the account to find
         */
        public java.lang.String getAccountId() {
          return accountId;
        }

         /** Id of the account to find
         */
        public FindAccountById setAccountId(java.lang.String accountId) {
          this.accountId = accountId;
          return this;
        }

        @Override
        public FindAccountById set(String parameterName, Object value) {
          return (FindAccountById) super.set(parameterName, value);
        }
      }
      /**
       * Find a user by id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link FindUserById#execute()} method to invoke the remote operation.
       *
       * @param userId Id of the user to find
       * @return the request
       */
      public FindUserById findUserById(java.lang.String userId) throws java.io.IOException {
        FindUserById result = new FindUserById(userId);
        initialize(result);
        return result;
      }

      public class FindUserById extends BusRequest<com.dalvarel.api.bus.model.BusUser> {

        private static final String REST_PATH = "bus/accounts/findUserById";

        /**
         * Find a user by id
         *
         * @param userId Id of the user to find
         */
        protected FindUserById(java.lang.String userId) {
          // GET with userId in the query string.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.BusUser.class);
          // A null userId throws NullPointerException before the request can be initialized.
          this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public FindUserById setAlt(java.lang.String alt) {
          return (FindUserById) super.setAlt(alt);
        }

        @Override
        public FindUserById setFields(java.lang.String fields) {
          return (FindUserById) super.setFields(fields);
        }

        @Override
        public FindUserById setKey(java.lang.String key) {
          return (FindUserById) super.setKey(key);
        }

        @Override
        public FindUserById setOauthToken(java.lang.String oauthToken) {
          return (FindUserById) super.setOauthToken(oauthToken);
        }

        @Override
        public FindUserById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (FindUserById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public FindUserById setQuotaUser(java.lang.String quotaUser) {
          return (FindUserById) super.setQuotaUser(quotaUser);
        }

        @Override
        public FindUserById setUserIp(java.lang.String userIp) {
          return (FindUserById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String userId;

        /** Id of the user to find
         */
        public java.lang.String getUserId() {
          return userId;
        }

         /** Id of the user to find
         */
        public FindUserById setUserId(java.lang.String userId) {
          this.userId = userId;
          return this;
        }

        @Override
        public FindUserById set(String parameterName, Object value) {
          return (FindUserById) super.set(parameterName, value);
        }
      }
      /**
       * List the bus accounts of a user
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link ListUserBusAccounts#execute()} method to invoke the remote
       * operation.
       *
       * @return the request
       */
      public ListUserBusAccounts listUserBusAccounts() throws java.io.IOException {
        ListUserBusAccounts result = new ListUserBusAccounts();
        initialize(result);
        return result;
      }

      public class ListUserBusAccounts extends BusRequest<com.dalvarel.api.bus.model.BusAccountCollection> {

        private static final String REST_PATH = "bus/accounts/listUserBusAccounts";

        /**
         * List the bus accounts of a user
         */
        protected ListUserBusAccounts() {
          // userId is not a constructor argument, so this GET starts with no parameters of its
          // own.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.BusAccountCollection.class);
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public ListUserBusAccounts setAlt(java.lang.String alt) {
          return (ListUserBusAccounts) super.setAlt(alt);
        }

        @Override
        public ListUserBusAccounts setFields(java.lang.String fields) {
          return (ListUserBusAccounts) super.setFields(fields);
        }

        @Override
        public ListUserBusAccounts setKey(java.lang.String key) {
          return (ListUserBusAccounts) super.setKey(key);
        }

        @Override
        public ListUserBusAccounts setOauthToken(java.lang.String oauthToken) {
          return (ListUserBusAccounts) super.setOauthToken(oauthToken);
        }

        @Override
        public ListUserBusAccounts setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (ListUserBusAccounts) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public ListUserBusAccounts setQuotaUser(java.lang.String quotaUser) {
          return (ListUserBusAccounts) super.setQuotaUser(quotaUser);
        }

        @Override
        public ListUserBusAccounts setUserIp(java.lang.String userIp) {
          return (ListUserBusAccounts) super.setUserIp(userIp);
        }

        /**
         * Optional. The constructor never sets userId, so it stays null until setUserId is called.
         */
        @com.google.api.client.util.Key
        private java.lang.String userId;

        public java.lang.String getUserId() {
          return userId;
        }

        public ListUserBusAccounts setUserId(java.lang.String userId) {
          this.userId = userId;
          return this;
        }

        @Override
        public ListUserBusAccounts set(String parameterName, Object value) {
          return (ListUserBusAccounts) super.set(parameterName, value);
        }
      }
    }
    /**
     * An accessor for creating requests from the Bookings collection.
     *
     * @return the resource collection
     */
    public Bookings bookings() {
      // Each call returns a new collection object with no fields of its own.
      return new Bookings();
    }

    /**
     * The "bookings" collection of methods.
     */
    public class Bookings {

      /**
       * Find a safari booking by id
       *
       * This request holds the parameters needed by the bus server.  After setting any optional
       * parameters, call the {@link FindBookingById#execute()} method to invoke the remote operation.
       *
       * @param bookingId Id of the booking to find
       * @param safariId Id of the safari of the booking
       * @return the request
       */
      public FindBookingById findBookingById(java.lang.String bookingId, java.lang.String safariId) throws java.io.IOException {
        FindBookingById result = new FindBookingById(bookingId, safariId);
        initialize(result);
        return result;
      }

      public class FindBookingById extends BusRequest<com.dalvarel.api.bus.model.SafariBooking> {

        private static final String REST_PATH = "bus/schedule/bookings/findBookingById";

        /**
         * Find a safari booking by id
         *
         * @param bookingId Id of the booking to find
         * @param safariId Id of the safari of the booking
         */
        protected FindBookingById(java.lang.String bookingId, java.lang.String safariId) {
          // GET with bookingId and safariId both in the query string.
          super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.SafariBooking.class);
          // The checks run in order, so if both are null the exception names bookingId.
          this.bookingId = com.google.api.client.util.Preconditions.checkNotNull(bookingId, "Required parameter bookingId must be specified.");
          this.safariId = com.google.api.client.util.Preconditions.checkNotNull(safariId, "Required parameter safariId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
          return super.buildHttpRequestUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
          return super.executeUsingHead();
        }

        @Override
        public FindBookingById setAlt(java.lang.String alt) {
          return (FindBookingById) super.setAlt(alt);
        }

        @Override
        public FindBookingById setFields(java.lang.String fields) {
          return (FindBookingById) super.setFields(fields);
        }

        @Override
        public FindBookingById setKey(java.lang.String key) {
          return (FindBookingById) super.setKey(key);
        }

        @Override
        public FindBookingById setOauthToken(java.lang.String oauthToken) {
          return (FindBookingById) super.setOauthToken(oauthToken);
        }

        @Override
        public FindBookingById setPrettyPrint(java.lang.Boolean prettyPrint) {
          return (FindBookingById) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public FindBookingById setQuotaUser(java.lang.String quotaUser) {
          return (FindBookingById) super.setQuotaUser(quotaUser);
        }

        @Override
        public FindBookingById setUserIp(java.lang.String userIp) {
          return (FindBookingById) super.setUserIp(userIp);
        }

        @com.google.api.client.util.Key
        private java.lang.String bookingId;

        /** Id of the booking to find
         */
        public java.lang.String getBookingId() {
          return bookingId;
        }

         /** Id of the booking to find
         */
        public FindBookingById setBookingId(java.lang.String bookingId) {
          this.bookingId = bookingId;
          return this;
        }

        @com.google.api.client.util.Key
        private java.lang.String safariId;

        /** Id of the safari of the booking
         */
        public java.lang.String getSafariId() {
          return safariId;
        }

         /** Id of the safari of the booking
         */
        public FindBookingById setSafariId(java.lang.String safariId) {
          this.safariId = safariId;
          return this;
        }

        @Override
        public FindBookingById set(String parameterName, Object value) {
          return (FindBookingById) super.set(parameterName, value);
        }
      }
    }
  }
  /**
   * An accessor for creating requests from the DeviceInstance collection.
   *
   * @return the resource collection
   */
  public DeviceInstance deviceInstance() {
    // This collection hangs off the client itself, not off bus(). Its paths carry no bus/ prefix.
    return new DeviceInstance();
  }

  /**
   * The "deviceInstance" collection of methods.
   */
  public class DeviceInstance {

    /**
     * Sign in with a Google account
     *
     * This request holds the parameters needed by the bus server.  After setting any optional
     * parameters, call the {@link UserGoogleAccountSignIn#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link com.dalvarel.api.bus.model.UserGoogleAccountSignInOptions}
     * @return the request
     */
    public UserGoogleAccountSignIn userGoogleAccountSignIn(com.dalvarel.api.bus.model.UserGoogleAccountSignInOptions content) throws java.io.IOException {
      UserGoogleAccountSignIn result = new UserGoogleAccountSignIn(content);
      initialize(result);
      return result;
    }

    public class UserGoogleAccountSignIn extends BusRequest<com.dalvarel.api.bus.model.UserSignInResponse> {

      /**
       * With no bus/ prefix, the default path resolves to bus/v1/userGoogleAccountSignIn, directly
       * under the service path.
       */
      private static final String REST_PATH = "userGoogleAccountSignIn";

      /**
       * Sign in with a Google account
       *
       * @param content the {@link com.dalvarel.api.bus.model.UserGoogleAccountSignInOptions}
       */
      protected UserGoogleAccountSignIn(com.dalvarel.api.bus.model.UserGoogleAccountSignInOptions content) {
        super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.UserSignInResponse.class);
      }

      @Override
      public UserGoogleAccountSignIn setAlt(java.lang.String alt) {
        return (UserGoogleAccountSignIn) super.setAlt(alt);
      }

      @Override
      public UserGoogleAccountSignIn setFields(java.lang.String fields) {
        return (UserGoogleAccountSignIn) super.setFields(fields);
      }

      @Override
      public UserGoogleAccountSignIn setKey(java.lang.String key) {
        return (UserGoogleAccountSignIn) super.setKey(key);
      }

      @Override
      public UserGoogleAccountSignIn setOauthToken(java.lang.String oauthToken) {
        return (UserGoogleAccountSignIn) super.setOauthToken(oauthToken);
      }

      @Override
      public UserGoogleAccountSignIn setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (UserGoogleAccountSignIn) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public UserGoogleAccountSignIn setQuotaUser(java.lang.String quotaUser) {
        return (UserGoogleAccountSignIn) super.setQuotaUser(quotaUser);
      }

      @Override
      public UserGoogleAccountSignIn setUserIp(java.lang.String userIp) {
        return (UserGoogleAccountSignIn) super.setUserIp(userIp);
      }

      @Override
      public UserGoogleAccountSignIn set(String parameterName, Object value) {
        return (UserGoogleAccountSignIn) super.set(parameterName, value);
      }
    }
    /**
     * Sign in a user
     *
     * This request holds the parameters needed by the bus server.  After setting any optional
     * parameters, call the {@link UserSignIn#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.dalvarel.api.bus.model.UserSignInOptions}
     * @return the request
     */
    public UserSignIn userSignIn(com.dalvarel.api.bus.model.UserSignInOptions content) throws java.io.IOException {
      UserSignIn result = new UserSignIn(content);
      initialize(result);
      return result;
    }

    public class UserSignIn extends BusRequest<com.dalvarel.api.bus.model.UserSignInResponse> {

      /**
       * With the defaults this resolves to bus/v1/userSignIn.
       */
      private static final String REST_PATH = "userSignIn";

      /**
       * Sign in a user
       *
       * @param content the {@link com.dalvarel.api.bus.model.UserSignInOptions}
       */
      protected UserSignIn(com.dalvarel.api.bus.model.UserSignInOptions content) {
        super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.UserSignInResponse.class);
      }

      @Override
      public UserSignIn setAlt(java.lang.String alt) {
        return (UserSignIn) super.setAlt(alt);
      }

      @Override
      public UserSignIn setFields(java.lang.String fields) {
        return (UserSignIn) super.setFields(fields);
      }

      @Override
      public UserSignIn setKey(java.lang.String key) {
        return (UserSignIn) super.setKey(key);
      }

      @Override
      public UserSignIn setOauthToken(java.lang.String oauthToken) {
        return (UserSignIn) super.setOauthToken(oauthToken);
      }

      @Override
      public UserSignIn setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (UserSignIn) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public UserSignIn setQuotaUser(java.lang.String quotaUser) {
        return (UserSignIn) super.setQuotaUser(quotaUser);
      }

      @Override
      public UserSignIn setUserIp(java.lang.String userIp) {
        return (UserSignIn) super.setUserIp(userIp);
      }

      @Override
      public UserSignIn set(String parameterName, Object value) {
        return (UserSignIn) super.set(parameterName, value);
      }
    }
    /**
     * Update the device instance
     *
     * This request holds the parameters needed by the bus server.  After setting any optional
     * parameters, call the {@link UpdateInstance#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.dalvarel.api.bus.model.DeviceInstanceOptions}
     * @return the request
     */
    public UpdateInstance updateInstance(com.dalvarel.api.bus.model.DeviceInstanceOptions content) throws java.io.IOException {
      UpdateInstance result = new UpdateInstance(content);
      initialize(result);
      return result;
    }

    public class UpdateInstance extends BusRequest<com.dalvarel.api.bus.model.DeviceInstance> {

      /**
       * With the defaults this resolves to bus/v1/deviceinstance.
       */
      private static final String REST_PATH = "deviceinstance";

      /**
       * Update the device instance
       *
       * @param content the {@link com.dalvarel.api.bus.model.DeviceInstanceOptions}
       */
      protected UpdateInstance(com.dalvarel.api.bus.model.DeviceInstanceOptions content) {
        // PUT, with DeviceInstanceOptions as the JSON body. The response is the server's
        // DeviceInstance.
        super(Bus.this, "PUT", REST_PATH, content, com.dalvarel.api.bus.model.DeviceInstance.class);
      }

      @Override
      public UpdateInstance setAlt(java.lang.String alt) {
        return (UpdateInstance) super.setAlt(alt);
      }

      @Override
      public UpdateInstance setFields(java.lang.String fields) {
        return (UpdateInstance) super.setFields(fields);
      }

      @Override
      public UpdateInstance setKey(java.lang.String key) {
        return (UpdateInstance) super.setKey(key);
      }

      @Override
      public UpdateInstance setOauthToken(java.lang.String oauthToken) {
        return (UpdateInstance) super.setOauthToken(oauthToken);
      }

      @Override
      public UpdateInstance setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (UpdateInstance) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public UpdateInstance setQuotaUser(java.lang.String quotaUser) {
        return (UpdateInstance) super.setQuotaUser(quotaUser);
      }

      @Override
      public UpdateInstance setUserIp(java.lang.String userIp) {
        return (UpdateInstance) super.setUserIp(userIp);
      }

      @Override
      public UpdateInstance set(String parameterName, Object value) {
        return (UpdateInstance) super.set(parameterName, value);
      }
    }
  }
  /**
   * An accessor for creating requests from the PairApi collection.
   *
   * @return the resource collection
   */
  public PairApi pairApi() {
    return new PairApi();
  }

  /**
   * The "pairApi" collection of methods.
   */
  public class PairApi {

    /**
     * Pair an Android device
     *
     * This request holds the parameters needed by the bus server.  After setting any optional
     * parameters, call the {@link DevicePairAndroid#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.dalvarel.api.bus.model.AndroidDevicePairRequest}
     * @return the request
     */
    public DevicePairAndroid devicePairAndroid(com.dalvarel.api.bus.model.AndroidDevicePairRequest content) throws java.io.IOException {
      DevicePairAndroid result = new DevicePairAndroid(content);
      initialize(result);
      return result;
    }

    public class DevicePairAndroid extends BusRequest<com.dalvarel.api.bus.model.DevicePairResult> {

      /**
       * With the defaults this resolves to bus/v1/devicePairAndroid.
       */
      private static final String REST_PATH = "devicePairAndroid";

      /**
       * Pair an Android device
       *
       * @param content the {@link com.dalvarel.api.bus.model.AndroidDevicePairRequest}
       */
      protected DevicePairAndroid(com.dalvarel.api.bus.model.AndroidDevicePairRequest content) {
        super(Bus.this, "POST", REST_PATH, content, com.dalvarel.api.bus.model.DevicePairResult.class);
      }

      @Override
      public DevicePairAndroid setAlt(java.lang.String alt) {
        return (DevicePairAndroid) super.setAlt(alt);
      }

      @Override
      public DevicePairAndroid setFields(java.lang.String fields) {
        return (DevicePairAndroid) super.setFields(fields);
      }

      @Override
      public DevicePairAndroid setKey(java.lang.String key) {
        return (DevicePairAndroid) super.setKey(key);
      }

      @Override
      public DevicePairAndroid setOauthToken(java.lang.String oauthToken) {
        return (DevicePairAndroid) super.setOauthToken(oauthToken);
      }

      @Override
      public DevicePairAndroid setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (DevicePairAndroid) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public DevicePairAndroid setQuotaUser(java.lang.String quotaUser) {
        return (DevicePairAndroid) super.setQuotaUser(quotaUser);
      }

      @Override
      public DevicePairAndroid setUserIp(java.lang.String userIp) {
        return (DevicePairAndroid) super.setUserIp(userIp);
      }

      @Override
      public DevicePairAndroid set(String parameterName, Object value) {
        return (DevicePairAndroid) super.set(parameterName, value);
      }
    }
    /**
     * Get the Android versions of the bus master
     *
     * This request holds the parameters needed by the bus server.  After setting any optional
     * parameters, call the {@link GetBusMasterVersions#execute()} method to invoke the remote operation.
     *
     * @return the request
     */
    public GetBusMasterVersions getBusMasterVersions() throws java.io.IOException {
      GetBusMasterVersions result = new GetBusMasterVersions();
      initialize(result);
      return result;
    }

    public class GetBusMasterVersions extends BusRequest<com.dalvarel.api.bus.model.AndroidVersions> {

      /**
       * With the defaults this resolves to bus/v1/androidversions.
       */
      private static final String REST_PATH = "androidversions";

      /**
       * Get the Android versions of the bus master
       */
      protected GetBusMasterVersions() {
        // GET with no parameters of its own.
        super(Bus.this, "GET", REST_PATH, null, com.dalvarel.api.bus.model.AndroidVersions.class);
      }

      @Override
      public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
        return super.executeUsingHead();
      }

      @Override
      public GetBusMasterVersions setAlt(java.lang.String alt) {
        return (GetBusMasterVersions) super.setAlt(alt);
      }

      @Override
      public GetBusMasterVersions setFields(java.lang.String fields) {
        return (GetBusMasterVersions) super.setFields(fields);
      }

      @Override
      public GetBusMasterVersions setKey(java.lang.String key) {
        return (GetBusMasterVersions) super.setKey(key);
      }

      @Override
      public GetBusMasterVersions setOauthToken(java.lang.String oauthToken) {
        return (GetBusMasterVersions) super.setOauthToken(oauthToken);
      }

      @Override
      public GetBusMasterVersions setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (GetBusMasterVersions) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetBusMasterVersions setQuotaUser(java.lang.String quotaUser) {
        return (GetBusMasterVersions) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetBusMasterVersions setUserIp(java.lang.String userIp) {
        return (GetBusMasterVersions) super.setUserIp(userIp);
      }

      @Override
      public GetBusMasterVersions set(String parameterName, Object value) {
        return (GetBusMasterVersions) super.set(parameterName, value);
      }
    }
  }
  /**
   * An accessor for creating requests from the ErrorApi collection.
   *
   * @return the resource collection
   */
  public ErrorApi errorApi() {
    return new ErrorApi();
  }

  /**
   * The "errorApi" collection of methods.
   */
  public class ErrorApi {

    /**
     * Report an error to the server
     *
     * This request holds the parameters needed by the bus server.  After setting any optional
     * parameters, call the {@link OnError#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.dalvarel.api.bus.model.ErrorInfo}
     * @return the request
     */
    public OnError onError(com.dalvarel.api.bus.model.ErrorInfo content) throws java.io.IOException {
      OnError result = new OnError(content);
      initialize(result);
      return result;
    }

    public class OnError extends BusRequest<java.lang.Void> {

      /**
       * With the defaults this resolves to bus/v1/onError.
       */
      private static final String REST_PATH = "onError";

      /**
       * Report an error to the server
       *
       * @param content the {@link com.dalvarel.api.bus.model.ErrorInfo}
       */
      protected OnError(com.dalvarel.api.bus.model.ErrorInfo content) {
        // Void has no instances, so execute() on this request can only return null. A call has
        // succeeded only when no IOException is thrown.
        super(Bus.this, "POST", REST_PATH, content, java.lang.Void.class);
      }

      @Override
      public OnError setAlt(java.lang.String alt) {
        return (OnError) super.setAlt(alt);
      }

      @Override
      public OnError setFields(java.lang.String fields) {
        return (OnError) super.setFields(fields);
      }

      @Override
      public OnError setKey(java.lang.String key) {
        return (OnError) super.setKey(key);
      }

      @Override
      public OnError setOauthToken(java.lang.String oauthToken) {
        return (OnError) super.setOauthToken(oauthToken);
      }

      @Override
      public OnError setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (OnError) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public OnError setQuotaUser(java.lang.String quotaUser) {
        return (OnError) super.setQuotaUser(quotaUser);
      }

      @Override
      public OnError setUserIp(java.lang.String userIp) {
        return (OnError) super.setUserIp(userIp);
      }

      @Override
      public OnError set(String parameterName, Object value) {
        return (OnError) super.set(parameterName, value);
      }
    }
  }

  /**
   * Builder for {@link Bus}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy data wrapper, so request and response JSON sit at the
      // top level and are not nested inside a "data" object. Every REST_PATH below resolves
      // against the root URL and service path passed here.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Runs after super so this service's batch path replaces the base default. The batch
      // endpoint is the root URL followed by "batch", not the service path.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link Bus}. */
    @Override
    public Bus build() {
      // Each call creates a new client from the builder's current settings.
      return new Bus(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // Moves every request and the batch endpoint, because both resolve against the root URL.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      // Every REST_PATH is relative to this path, so changing it from bus/v1/ moves every request
      // but leaves the batch endpoint alone.
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    /**
     * None of the request constructors here read this flag. Their checkNotNull calls still reject
     * null required arguments when suppression is on.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * As with the other suppress flags, the constructors' checkNotNull calls run regardless of
     * this setting.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link BusRequestInitializer}.
     */
    public Builder setBusRequestInitializer(
        BusRequestInitializer busRequestInitializer) {
      // Fills the same slot as setGoogleClientRequestInitializer. If both are called, the later
      // call wins and applies to every request.
      return (Builder) super.setGoogleClientRequestInitializer(busRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
