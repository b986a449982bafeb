package feature.loans.model

// Parts of the loan answers that nothing reads field by field (Gson fills what it finds).
class EmiDistribution

class PieChartData

class PrincipalBalance

class Field
