package feature.bankaccounts.data.model

// Parts of the expenses overview answer that nothing reads field by field.
class Account

class ExpensesMode
